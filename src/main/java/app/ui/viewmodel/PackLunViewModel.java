package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;
import com.welberex.base.api.bean.DoubleBean;
import com.welberex.base.api.bean.ReadPackLunBean;
import com.welberex.base.api.resp.BaseResp;

import java.lang.ref.WeakReference;

public class PackLunViewModel extends BaseViewModel {

    /**
     * Held weakly so the view model does not keep the activity alive. The observers hand their
     * errors to its referent.
     */
    public WeakReference activityRef;
    /**
     * ReadPackObserver fills readPackLunData, and DoubleObserver fills readPackLunResult.
     */
    public MutableLiveData<BaseResp<ReadPackLunBean>> readPackLunData = new MutableLiveData<>();
    public MutableLiveData<BaseResp<ReadPackLunBean>> readPackLunResult = new MutableLiveData<>();
    public MutableLiveData<BaseResp<DoubleBean>> doubleResult = new MutableLiveData<>();

    public PackLunViewModel(@NonNull Application application) {
        super(application);
    }

}
