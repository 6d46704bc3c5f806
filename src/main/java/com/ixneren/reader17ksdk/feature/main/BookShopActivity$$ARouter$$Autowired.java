/*
 * Copies the launching Intent's extras into BookShopActivity's public fields when ARouter calls
 * inject with that activity as target. The bookId, topLabelType and billboardId fields keep their
 * current values when their extra is absent, while action always takes the result of
 * getSerializableExtra.
 */
package com.ixneren.reader17ksdk.feature.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BookShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookShopActivity substitute = (BookShopActivity)target;
    // The field's current value is the default, so it stays 0 when the launcher sent no bookId.
    substitute.bookId = substitute.getIntent().getLongExtra("bookId", substitute.bookId);
    substitute.action = substitute.getIntent().getSerializableExtra("action");
    // getExtras can be null when the Intent carries no extras at all, so it is checked before
    // getString, which falls back to the current field value.
    substitute.topLabelType = substitute.getIntent().getExtras() == null ? substitute.topLabelType : substitute.getIntent().getExtras().getString("topLabelType", substitute.topLabelType);
    substitute.billboardId = substitute.getIntent().getExtras() == null ? substitute.billboardId : substitute.getIntent().getExtras().getString("billboardId", substitute.billboardId);
  }
}
