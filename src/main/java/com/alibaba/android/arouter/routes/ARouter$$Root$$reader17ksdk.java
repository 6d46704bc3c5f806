package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The reader SDK's route groups, as arouter-compiler writes them from its @Route annotations (its RouteProcessor
 * needs the Android support library, which no registry here serves, so the table is written out).
 */
public class ARouter$$Root$$reader17ksdk implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("ixneren_home", ARouter$$Group$$ixneren_home.class);
  }
}
