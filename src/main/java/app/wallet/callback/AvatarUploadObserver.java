/*
 * Handles the result of an image upload on the personal-info screen. The returned path is shown in
 * the binding's backIcon view through the Glide loader, passed to the view model's loadImage, and
 * written into the cached userInfo object. Failures show a generic toast, followed by the server's
 * message when the error is a BaseException.
 */
package app.wallet.callback;

import com.welberex.base.api.bean.LoginBean;
import com.welberex.base.api.bean.UploadImageBean;
import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.base.base.BaseVMActivity;
import com.welberex.xishuashua.R;
import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;

import app.ui.common.GlideImageLoader;
import app.ui.binding.SearchFormBinding;
import app.util.AppUtils;

public class AvatarUploadObserver extends io.reactivex.observers.DisposableObserver {
    public final PersonalMsgActivity activity;

    @Override
    public void onNext(Object o) {
        BaseResp baseResp = (BaseResp)o;
        GlideImageLoader imageLoader = GlideImageLoader.Holder.INSTANCE;
        BaseVMActivity baseActivity = this.activity;
        String path = ((UploadImageBean)baseResp.data).path;
        imageLoader.loadImage(baseActivity, path, ((SearchFormBinding)baseActivity.binding).backIcon, R.mipmap.default_image);
        this.activity.viewModel.loadImage(((UploadImageBean)baseResp.data).path);
        // A userInfo object must already be cached, since its result is used without a check.
        LoginBean bean = (LoginBean) AppUtils.getObject("userInfo");
        bean.userPic = ((UploadImageBean)baseResp.data).path;
        // The object is stored back under the same key so that later reads of userInfo see the new
        // picture path.
        AppUtils.putObject("userInfo",bean);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // For a BaseException two toasts are shown in turn: the generic one first, then the
        // server's own message.
        AppUtils.showToast("提交失败，请重试");
        if (e instanceof BaseException) {
            AppUtils.showToast(((BaseException) e).getErrorMsg());
        }
    }

    public AvatarUploadObserver(PersonalMsgActivity activity) {
        this.activity = activity;
    }
}
