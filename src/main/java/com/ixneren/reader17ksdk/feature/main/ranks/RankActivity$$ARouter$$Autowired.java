/*
 * Copies the string extras topLabelType and billboardId from a RankActivity's launching intent
 * into its public fields when ARouter injection runs on that activity.
 */
package com.ixneren.reader17ksdk.feature.main.ranks;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankActivity substitute = (RankActivity)target;
    // With no extras, or no string under the key, the field keeps its current value, for example
    // the empty string from its initializer.
    substitute.topLabelType = substitute.getIntent().getExtras() == null ? substitute.topLabelType : substitute.getIntent().getExtras().getString("topLabelType", substitute.topLabelType);
    substitute.billboardId = substitute.getIntent().getExtras() == null ? substitute.billboardId : substitute.getIntent().getExtras().getString("billboardId", substitute.billboardId);
  }
}
