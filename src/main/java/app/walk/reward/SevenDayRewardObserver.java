/*
 * Receives the seven-day reward response and reports it by toast. Success shows the granted coins,
 * and any failure other than a BaseException shows a generic failure toast.
 */
package app.walk.reward;

import com.welberex.base.api.bean.WalkSevenBean;
import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.walk.WalkActivity;

import app.util.AppUtils;

import io.reactivex.observers.DisposableObserver;

public class SevenDayRewardObserver extends DisposableObserver<BaseResp<WalkSevenBean>> {
    /**
     * The activity argument is accepted but not stored, and nothing here touches the activity.
     */
    public SevenDayRewardObserver(WalkActivity activity) {
    }

    @Override
    public void onNext(BaseResp<WalkSevenBean> baseResp) {
        StringBuilder stringBuilder = new StringBuilder("七日大奖已发放:");
        String str = "金币";
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(baseResp.data.coin);
        stringBuilder2.append(str);
        // With coin 200, the toast reads 七日大奖已发放:200金币.
        AppUtils.showToast(stringBuilder.append(stringBuilder2.toString()).toString());
    }

    @Override
    public void onError(Throwable th) {
        // A refusal from the server was already shown, with its own message, by
        // BaseResponseBodyConverter.
        if (!(th instanceof BaseException)) {
            AppUtils.showToast("七日大奖发放失败");
        }
    }

    /**
     * Completion needs no action, because all reporting happens in onNext or onError.
     */
    @Override
    public void onComplete() {
    }
}
