/*
 * Applies a personal-info response to both the personal info screen and the saved login data. It
 * stores the bean on the activity, loads the avatar and nickname into the views, shows the WeChat
 * binding state and toasts the server message. It then rewrites the cached userInfo so the stored
 * picture and name match the response.
 */
package app.wallet.callback;

import androidx.lifecycle.Observer;

import com.welberex.base.api.bean.LoginBean;
import com.welberex.base.api.bean.PersonalBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;
import com.welberex.xishuashua.R;

import java.util.Objects;

import app.ui.binding.SearchFormBinding;
import app.ui.common.GlideImageLoader;
import app.util.AppUtils;

public final class PersonalInfoObserver implements Observer {

    public final PersonalMsgActivity activity;

    public PersonalInfoObserver(PersonalMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PersonalMsgActivity personalMsgActivity = this.activity;
        BaseResp<PersonalBean> baseResp = (BaseResp) obj;
        Objects.requireNonNull(personalMsgActivity);
        personalMsgActivity.personalBean = baseResp.data;
        GlideImageLoader.Holder.INSTANCE.loadImage(personalMsgActivity, baseResp.data.user_pic, ((SearchFormBinding) personalMsgActivity.binding).backIcon, R.color.avatar_placeholder);
        ((SearchFormBinding) personalMsgActivity.binding).searchInput.setText(personalMsgActivity.personalBean.nick_name);
        // The label reads "bound" when is_wx_bind is true and "bind account" otherwise.
        if (personalMsgActivity.personalBean.is_wx_bind) {
            ((SearchFormBinding) personalMsgActivity.binding).titleText.setText("已绑定");
        } else {
            ((SearchFormBinding) personalMsgActivity.binding).titleText.setText("绑定账号");
        }
        AppUtils.showToast(baseResp.message);
        // This is a read, modify and write-back: only userPic and nickName change and the other
        // cached login fields are kept, so getObject must return a stored LoginBean here.
        LoginBean loginBean = (LoginBean) AppUtils.getObject("userInfo");
        loginBean.userPic = personalMsgActivity.personalBean.user_pic;
        loginBean.nickName = personalMsgActivity.personalBean.nick_name;
        AppUtils.putObject("userInfo", loginBean);
    }
}
