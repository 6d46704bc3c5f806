/*
 * Copies the launching intent's "bookId" long extra into BookdetailActivity.bookId. If the extra
 * is absent, the field keeps its current value. The autowired service runs it from
 * BaseActivity.onCreate.
 */
package com.ixneren.reader17ksdk.feature.bookdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookdetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BookdetailActivity substitute = (BookdetailActivity) target;
        substitute.bookId = substitute.getIntent().getLongExtra("bookId", substitute.bookId);
    }
}
