/*
 * Reports a finished task: a click sends the bound task's id to finishTask on an IO thread and
 * passes the reply on the main thread to a CoinRewardObserver built for the holder's fragment.
 */
package app.feeds.news;

import android.view.View;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.TaskBean;

public final class TaskFinishClickListener implements View.OnClickListener {
    public final MineFragment.TaskHolder holder;
    public final TaskBean task;

    public TaskFinishClickListener(MineFragment.TaskHolder holder, TaskBean task) {
        this.holder = holder;
        this.task = task;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineFragment fragment = this.holder.fragment;
        // The id comes from the task captured when this listener was created for the row.
        int id = this.task.id;
        RetrofitService.getInstance().getTaskApi().finishTask(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CoinRewardObserver(fragment));
    }
}
