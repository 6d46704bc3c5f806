/*
 * Copies the categoryId and categoryName string extras from the activity's launching intent into
 * its matching fields.
 */
package com.ixneren.reader17ksdk.feature.category.categotyleveltwo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryLevelTwoBookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CategoryLevelTwoBookListActivity substitute = (CategoryLevelTwoBookListActivity)target;
    // When the intent has no extras bundle, or the key is missing, the field keeps its current
    // value instead of becoming null.
    substitute.categoryId = substitute.getIntent().getExtras() == null ? substitute.categoryId : substitute.getIntent().getExtras().getString("categoryId", substitute.categoryId);
    substitute.categoryName = substitute.getIntent().getExtras() == null ? substitute.categoryName : substitute.getIntent().getExtras().getString("categoryName", substitute.categoryName);
  }
}
