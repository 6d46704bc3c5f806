package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.ixneren.reader17ksdk.feature.bookdetail.BookdetailIntercept;

import java.util.Map;

/**
 * The reader SDK's @Interceptor classes by priority, as arouter-compiler writes them.
 */
public class ARouter$$Interceptors$$reader17ksdk implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(9999, BookdetailIntercept.class);
  }
}
