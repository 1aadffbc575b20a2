/*
 * Fills the route table for group "my" with one screen: the path /my/IncomeOrExpensesActivity
 * opens IncomeOrExpensesActivity, and ARouter reaches this class through the group list in
 * ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.myapp.bookkeeping.ui.mine.IncomeOrExpensesActivity;

import java.util.Map;

/**
 * The routes of group "my".
 */
public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's mixed case, while the path stored inside the RouteMeta is all
    // lowercase.
    atlas.put("/my/IncomeOrExpensesActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeOrExpensesActivity.class, "/my/incomeorexpensesactivity", "my", null, -1, -2147483648));
  }
}
