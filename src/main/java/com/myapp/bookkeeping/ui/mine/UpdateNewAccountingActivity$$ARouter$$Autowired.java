/*
 * BaseActivity.onCreate calls ARouter's inject, which runs this class for
 * UpdateNewAccountingActivity and copies the extra into its field before the init hooks run.
 */
package com.myapp.bookkeeping.ui.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.myapp.bookkeeping.entity.ZiDongListEntity;

/**
 * Copies the "myZdDesEntity" intent extra into the activity's package-visible field.
 */
public class UpdateNewAccountingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateNewAccountingActivity substitute = (UpdateNewAccountingActivity)target;
    // The field stays null when the extra is absent, and a value of another type throws
    // ClassCastException.
    substitute.myZdDesEntity = (ZiDongListEntity.DataBean) substitute.getIntent().getSerializableExtra("myZdDesEntity");
  }
}
