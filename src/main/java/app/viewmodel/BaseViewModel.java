/*
 * Application-aware ViewModel used as the upper bound for BaseViewModelFragment's VM type.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Extension point for subclasses releasing resources when the ViewModel is discarded.
     */
    @Override
    public void onCleared() {
        super.onCleared();
    }
}
