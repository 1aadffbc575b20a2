/*
 * Copies the launch intent's extras into a ChartSharpActivity's fields. The pie summary and the
 * category list arrive as Serializable extras and are cast to their entity types. The total text
 * is read from the extras bundle.
 */
package com.myapp.bookkeeping.ui.chart;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.myapp.bookkeeping.entity.CharPiePageEntity;
import com.myapp.bookkeeping.entity.ChartPieEntity;

public class ChartSharpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChartSharpActivity substitute = (ChartSharpActivity)target;
    // A missing extra leaves the field null, and initData checks for that. An extra of another
    // type makes the cast throw ClassCastException.
    substitute.bingtuData = (ChartPieEntity) substitute.getIntent().getSerializableExtra("bingtuData");
    substitute.bingtuListData = (CharPiePageEntity) substitute.getIntent().getSerializableExtra("bingtuListData");
    // With no extras bundle, totalBeal keeps its current value. The getString default also keeps
    // it when the key is absent.
    substitute.totalBeal = substitute.getIntent().getExtras() == null ? substitute.totalBeal : substitute.getIntent().getExtras().getString("totalBeal", substitute.totalBeal);
  }
}
