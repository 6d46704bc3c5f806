/*
 * Drives a profile and rewards screen: it builds a view binding by looking up every required view,
 * then shows either a logged-in or logged-out layout. Which one depends on whether a "userInfo"
 * object is stored through AppUtils. initView must run first, because it sets up the two
 * horizontal lists, registers the LiveData observers for sign-in and welfare results, and wires
 * clicks. Later calls to loadDakaAndWelfare, from updateLoginState and onResume, only start
 * view-model loads whose results reach those observers. Task rows and personal data come from
 * RetrofitService calls run on the io scheduler and delivered on the main thread, and each
 * subscription goes into taskDisposables so onDestroyView can dispose it.
 */
package app.feeds.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.DaKaBean;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.base.api.bean.PersonalBean;
import com.welberex.base.api.bean.TaskBean;
import com.welberex.base.api.bean.WelFareBean;
import com.welberex.base.api.resp.BaseListResp;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.base.ui.CircleImageView;
import com.welberex.xishuashua.MainActivity;
import com.welberex.xishuashua.extra.ExtraActivity;
import com.welberex.xishuashua.extra.FeedBackMainActivity;
import com.welberex.xishuashua.purse.activity.NewsActivity;
import com.welberex.xishuashua.purse.activity.PostAmountActivity;
import com.welberex.xishuashua.purse.activity.ReaderActivity;
import com.welberex.xishuashua.purse.model.PurseVM;
import com.welberex.xishuashua.walk.WalkActivity;
import com.welberex.xishuashua.R;

import app.util.AppUtils;

import app.fragment.BaseViewModelFragment;
import app.purse.adapter.DaKaRecordAdapter;
import app.purse.adapter.WelFareAdapter;
import app.ui.binding.MineBinding;
import app.ui.common.GlideImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Declared with the plain ViewBinding type, so every use casts binding to MineBinding; that cast
 * holds because createBinding returns the MineBinding built by inflateBinding.
 */
public class MineFragment extends BaseViewModelFragment<ViewBinding, PurseVM>
    implements View.OnClickListener {
  public static final int        DEFAULT_INT     = 0;
  /**
   * Starts false on a new instance. initView and onResume set it from whether a stored "userInfo"
   * object exists, and the avatar click recomputes it from loginUser.
   */
  public boolean                 loggedIn;
  /**
   * Last user read from storage, refreshed by loadTasks, updateLoginState and onResume. While it
   * is null, each guarded click shows a login toast or opens the login panel instead of acting.
   */
  public LoginBean               loginUser;
  public int                     exchangeRate;
  /**
   * Current local date as a yyyyMMdd number built in initView; the sign_button branch compares it
   * with lastPunchDay using equals.
   */
  public Integer                 today;
  /**
   * Compared with today in the sign_button branch; while it is null the equals check fails and a
   * sign-in request is sent.
   */
  public Integer                 lastPunchDay;
  /**
   * The same list object is passed to dakaAdapter in initView, so assigning a new list to this
   * field would leave the adapter holding the old one.
   */
  public List<DaKaBean>          dakaList        = new ArrayList<>();
  /**
   * Shared with welfareAdapter in the same way as dakaList, so the instance must not be replaced.
   */
  public List<WelFareBean.SettingDTO> settingList = new ArrayList<>();
  public WelFareAdapter          welfareAdapter;
  public DaKaRecordAdapter       dakaAdapter;
  /**
   * Holds the Retrofit subscriptions made here. onDestroyView clears it, which disposes them but
   * still lets new ones be added when the view is created again.
   */
  private final io.reactivex.disposables.CompositeDisposable taskDisposables =
      new io.reactivex.disposables.CompositeDisposable();

  /**
   * Ignores container: inflateBinding inflates with a null parent, so the root gets no layout
   * params from it.
   */
  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return inflateBinding(inflater);
  }

  /**
   * Finds each required view by id in a fixed order, storing the id in id before each lookup. The
   * first null breaks out of the labeled block, so id still names the view that failed and the
   * exception reports its resource name. When every view is found, the block returns the binding
   * instead.
   */
  public MineBinding inflateBinding(LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller is the one that attaches the returned root.
    View root = inflater.inflate(R.layout.fragment_mine, null, false);
    //逐个查找布局中的控件,缺少任意一个即抛出异常
    int id;
    // Leaving this block by break is the only way to reach the throw below; the normal path
    // returns from inside it.
    missing:
    {
      id = R.id.feedback_button;
      TextView textView1 = (TextView) root.findViewById(id);
      if (textView1 == null) break missing;
      id = R.id.task3_button;
      TextView textView2 = (TextView) root.findViewById(id);
      if (textView2 == null) break missing;
      id = R.id.reader_button;
      TextView textView3 = (TextView) root.findViewById(id);
      if (textView3 == null) break missing;
      id = R.id.walk_row_label;
      TextView textView4 = (TextView) root.findViewById(id);
      if (textView4 == null) break missing;
      id = R.id.reader_row_label;
      TextView textView5 = (TextView) root.findViewById(id);
      if (textView5 == null) break missing;
      id = R.id.news_row_label;
      TextView textView6 = (TextView) root.findViewById(id);
      if (textView6 == null) break missing;
      id = R.id.news_button;
      TextView textView7 = (TextView) root.findViewById(id);
      if (textView7 == null) break missing;
      id = R.id.feedback_row_label;
      TextView textView8 = (TextView) root.findViewById(id);
      if (textView8 == null) break missing;
      id = R.id.sign_action_button;
      TextView textView9 = (TextView) root.findViewById(id);
      if (textView9 == null) break missing;
      id = R.id.task1_icon;
      ImageView imageView1 = (ImageView) root.findViewById(id);
      if (imageView1 == null) break missing;
      id = R.id.task2_icon;
      ImageView imageView2 = (ImageView) root.findViewById(id);
      if (imageView2 == null) break missing;
      id = R.id.task3_icon;
      ImageView imageView3 = (ImageView) root.findViewById(id);
      if (imageView3 == null) break missing;
      id = R.id.task4_icon;
      ImageView imageView4 = (ImageView) root.findViewById(id);
      if (imageView4 == null) break missing;
      id = R.id.task5_icon;
      ImageView imageView5 = (ImageView) root.findViewById(id);
      if (imageView5 == null) break missing;
      id = R.id.reader_row_icon;
      ImageView imageView6 = (ImageView) root.findViewById(id);
      if (imageView6 == null) break missing;
      id = R.id.news_row_icon;
      ImageView imageView7 = (ImageView) root.findViewById(id);
      if (imageView7 == null) break missing;
      id = R.id.feedback_row_icon;
      ImageView imageView8 = (ImageView) root.findViewById(id);
      if (imageView8 == null) break missing;
      id = R.id.more_button;
      AppCompatImageView appCompatImageView = (AppCompatImageView) root.findViewById(id);
      if (appCompatImageView == null) break missing;
      id = R.id.avatar_image;
      CircleImageView avatarView = (CircleImageView) root.findViewById(id);
      if (avatarView == null) break missing;
      id = R.id.user_header;
      LinearLayout linearLayout = (LinearLayout) root.findViewById(id);
      if (linearLayout == null) break missing;
      id = R.id.task1_row;
      RelativeLayout relativeLayout1 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout1 == null) break missing;
      id = R.id.task2_row;
      RelativeLayout relativeLayout2 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout2 == null) break missing;
      id = R.id.task3_row;
      RelativeLayout relativeLayout3 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout3 == null) break missing;
      id = R.id.coin_header;
      RelativeLayout relativeLayout4 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout4 == null) break missing;
      id = R.id.sign_panel;
      RelativeLayout relativeLayout5 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout5 == null) break missing;
      id = R.id.task4_row;
      RelativeLayout relativeLayout6 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout6 == null) break missing;
      id = R.id.task5_row;
      RelativeLayout relativeLayout7 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout7 == null) break missing;
      id = R.id.reader_row;
      RelativeLayout relativeLayout8 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout8 == null) break missing;
      id = R.id.walk_entry;
      RelativeLayout relativeLayout9 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout9 == null) break missing;
      id = R.id.news_row;
      RelativeLayout relativeLayout10 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout10 == null) break missing;
      id = R.id.feedback_row;
      RelativeLayout relativeLayout11 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout11 == null) break missing;
      id = R.id.welfare_panel;
      RelativeLayout relativeLayout12 = (RelativeLayout) root.findViewById(id);
      if (relativeLayout12 == null) break missing;
      id = R.id.sign_record_list;
      RecyclerView recyclerView1 = (RecyclerView) root.findViewById(id);
      if (recyclerView1 == null) break missing;
      id = R.id.welfare_list;
      RecyclerView recyclerView2 = (RecyclerView) root.findViewById(id);
      if (recyclerView2 == null) break missing;
      id = R.id.withdraw_button;
      TextView textView10 = (TextView) root.findViewById(id);
      if (textView10 == null) break missing;
      id = R.id.today_coin_label;
      TextView textView11 = (TextView) root.findViewById(id);
      if (textView11 == null) break missing;
      id = R.id.sign_button;
      TextView textView12 = (TextView) root.findViewById(id);
      if (textView12 == null) break missing;
      id = R.id.sign_title_text;
      TextView textView13 = (TextView) root.findViewById(id);
      if (textView13 == null) break missing;
      id = R.id.coin_total_text;
      TextView textView14 = (TextView) root.findViewById(id);
      if (textView14 == null) break missing;
      id = R.id.task3_desc;
      TextView textView15 = (TextView) root.findViewById(id);
      if (textView15 == null) break missing;
      id = R.id.task4_desc;
      TextView textView16 = (TextView) root.findViewById(id);
      if (textView16 == null) break missing;
      id = R.id.task2_desc;
      TextView textView17 = (TextView) root.findViewById(id);
      if (textView17 == null) break missing;
      id = R.id.task5_desc;
      TextView textView18 = (TextView) root.findViewById(id);
      if (textView18 == null) break missing;
      id = R.id.task1_desc;
      TextView textView19 = (TextView) root.findViewById(id);
      if (textView19 == null) break missing;
      id = R.id.welfare_tip_text;
      TextView textView20 = (TextView) root.findViewById(id);
      if (textView20 == null) break missing;
      id = R.id.user_id_text;
      TextView textView21 = (TextView) root.findViewById(id);
      if (textView21 == null) break missing;
      id = R.id.user_id_label;
      TextView textView22 = (TextView) root.findViewById(id);
      if (textView22 == null) break missing;
      id = R.id.coin_label;
      TextView textView23 = (TextView) root.findViewById(id);
      if (textView23 == null) break missing;
      id = R.id.nickname_text;
      TextView textView24 = (TextView) root.findViewById(id);
      if (textView24 == null) break missing;
      id = R.id.task3_title;
      TextView textView25 = (TextView) root.findViewById(id);
      if (textView25 == null) break missing;
      id = R.id.task3_coin;
      TextView textView26 = (TextView) root.findViewById(id);
      if (textView26 == null) break missing;
      id = R.id.task4_title;
      TextView textView27 = (TextView) root.findViewById(id);
      if (textView27 == null) break missing;
      id = R.id.task4_coin;
      TextView textView28 = (TextView) root.findViewById(id);
      if (textView28 == null) break missing;
      id = R.id.today_coin_text;
      TextView textView29 = (TextView) root.findViewById(id);
      if (textView29 == null) break missing;
      id = R.id.login_hint_text;
      TextView textView30 = (TextView) root.findViewById(id);
      if (textView30 == null) break missing;
      id = R.id.task2_title;
      TextView textView31 = (TextView) root.findViewById(id);
      if (textView31 == null) break missing;
      id = R.id.task2_coin;
      TextView textView32 = (TextView) root.findViewById(id);
      if (textView32 == null) break missing;
      id = R.id.task5_title;
      TextView textView33 = (TextView) root.findViewById(id);
      if (textView33 == null) break missing;
      id = R.id.task5_coin;
      TextView textView34 = (TextView) root.findViewById(id);
      if (textView34 == null) break missing;
      id = R.id.task1_title;
      TextView textView35 = (TextView) root.findViewById(id);
      if (textView35 == null) break missing;
      id = R.id.task1_coin;
      TextView textView36 = (TextView) root.findViewById(id);
      if (textView36 == null) break missing;
      id = R.id.task1_button;
      TextView textView37 = (TextView) root.findViewById(id);
      if (textView37 == null) break missing;
      id = R.id.task2_button;
      TextView textView38 = (TextView) root.findViewById(id);
      if (textView38 == null) break missing;
      id = R.id.task4_button;
      TextView textView39 = (TextView) root.findViewById(id);
      if (textView39 == null) break missing;
      id = R.id.sign_tip_text;
      TextView textView40 = (TextView) root.findViewById(id);
      if (textView40 == null) break missing;
      id = R.id.sign_coin_text;
      TextView textView41 = (TextView) root.findViewById(id);
      if (textView41 == null) break missing;
      id = R.id.sign_period_text;
      TextView textView42 = (TextView) root.findViewById(id);
      if (textView42 == null) break missing;
      id = R.id.welfare_title_text;
      TextView textView43 = (TextView) root.findViewById(id);
      if (textView43 == null) break missing;
      id = R.id.task5_button;
      TextView textView44 = (TextView) root.findViewById(id);
      if (textView44 == null) break missing;
      id = R.id.mine_spare_text_1;
      TextView textView45 = (TextView) root.findViewById(id);
      if (textView45 == null) break missing;
      id = R.id.mine_spare_text_2;
      TextView textView46 = (TextView) root.findViewById(id);
      if (textView46 == null) break missing;
      id = R.id.coin_header_divider;
      // Looked up as a plain View because only its visibility is changed, in updateLoginState.
      View view = root.findViewById(id);
      if (view == null) break missing;
      // The root is cast to ScrollView, so the layout's top element must be one. The arguments
      // follow the lookup order above, which must match the parameter order of MineBinding's
      // constructor.
      return new MineBinding((ScrollView) root, textView1,
          textView2, textView3, textView4, textView5, textView6,
          textView7, textView8, textView9, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageView6, imageView7,
          imageView8, appCompatImageView, avatarView, linearLayout, relativeLayout1,
          relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5,
          relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9,
          relativeLayout10, relativeLayout11, relativeLayout12, recyclerView1,
          recyclerView2, textView10, textView11, textView12, textView13,
          textView14, textView15, textView16, textView17, textView18,
          textView19, textView20, textView21, textView22, textView23,
          textView24, textView25, textView26, textView27, textView28,
          textView29, textView30, textView31, textView32, textView33,
          textView34, textView35, textView36, textView37, textView38,
          textView39, textView40, textView41, textView42, textView43,
          textView44, textView45, textView46, view);
    }
    // Resolves the last id tried to its package:type/entry name, so the message points at the
    // exact view missing from the layout.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Requests data from the view model, shows a first login state and computes today. Then it sets
   * up both horizontal lists and their observers, wires clicks, and applies the stored login
   * state. Observers use this fragment as lifecycle owner, so they only receive updates while it
   * is started and are removed when it is destroyed.
   */
  @Override
  public void initView(Bundle savedInstanceState) {
    viewModel.loadData(getActivity());
    // On a new instance loggedIn is still false here, so this pass shows the logged-out header and
    // fetches tasks. The call at the end repeats it with the stored state, so the task list is
    // requested twice.
    updateLoginState(loggedIn);
    Calendar c = Calendar.getInstance();
    int year = c.get(Calendar.YEAR);
    // Calendar months start at 0, so 1 is added to get 1 to 12.
    int month = c.get(Calendar.MONTH) +1;
    int day = c.get(Calendar.DAY_OF_MONTH);
    String m = "" + month;
    String d = "" + day;
    // Pads month and day to two digits so the number keeps a fixed width: month 3 and day 7 become
    // the strings 03 and 07, and the result ends in 0307. Parsing the padded string back leaves
    // month and day unchanged.
    if (month <10) {
      m = "0" + month;
      month =  Integer.parseInt(m);
    }
    if (day <10) {
      d = "0" + day;
      day =  Integer.parseInt(d);
    }
    // Year, month and day are joined as text and then parsed; an eight-digit value fits in an int.
    today = Integer.parseInt(year + m + d);
    //初始化签到记录中
    dakaAdapter = new DaKaRecordAdapter(R.layout.item_daka_record,dakaList);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    // Horizontal, so sign-in records scroll sideways in one row.
    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    ((MineBinding)binding).signRecordList.setLayoutManager(linearLayoutManager);
    ((MineBinding)binding).signRecordList.setAdapter(dakaAdapter);
    //请求签到记录信息
    viewModel.getLiveData().observe(this, new SignInListObserver(this));

    // Same horizontal setup as the sign-in records, this time for welfare settings.
    welfareAdapter = new WelFareAdapter(R.layout.item_welfare,settingList);
    LinearLayoutManager welfareManager = new LinearLayoutManager(getActivity());
    welfareManager.setOrientation(RecyclerView.HORIZONTAL);
    ((MineBinding)binding).welfareList.setLayoutManager(welfareManager);
    ((MineBinding)binding).welfareList.setAdapter(welfareAdapter);
    // Each observer is given this fragment. All of them are registered once here, and the loads
    // started by loadDakaAndWelfare and onResume report through them.
    viewModel.getWelFareSettingData().observe(this, new WelFareObserver(this));
    viewModel.getDaKaData().observe(this, new SignInResultObserver(this));
    //更新福利信息
    viewModel.getWelFareSignData().observe(this, new WelFareReceiveObserver(this));
    viewModel.getMineGoneData().observe(this, new MineVisibilityObserver(this));

    ((MineBinding)binding).moreButton.setOnClickListener(this);
    ((MineBinding)binding).walkEntry.setOnClickListener(this);
    ((MineBinding)binding).withdrawButton.setOnClickListener(this);
    ((MineBinding)binding).feedbackButton.setOnClickListener(this);
    ((MineBinding)binding).avatarImage.setOnClickListener(this);
    ((MineBinding)binding).signButton.setOnClickListener(this);
    ((MineBinding)binding).signActionText.setOnClickListener(this);
    ((MineBinding)binding).readerButton.setOnClickListener(this);
    ((MineBinding)binding).newsButton.setOnClickListener(this);
    ((MineBinding)binding).task3Button.setOnClickListener(this);
    //获取登录信息
    LoginBean liveUser = (LoginBean) AppUtils.getObject("userInfo");
    // Only the presence of the stored object counts here; the token is checked later, in
    // updateLoginState, before personal data is fetched.
    if(liveUser != null){
      loggedIn = true;
    }else {
      loggedIn = false;
    }
    // Second pass with the stored state. It fetches tasks again and, for a stored user with a
    // token, also personal, sign-in and welfare data.
    updateLoginState(loggedIn);
  }

  /**
   * Always refreshes tasks and reloads loginUser from storage first, so loginUser follows storage
   * even when the argument disagrees with it. The argument alone picks which header views show.
   * The network loads for personal and sign-in data also need a stored user with a non-null token.
   */
  public void updateLoginState(boolean loggedIn) {
    loadTasks();
    LoginBean liveUser = (LoginBean) AppUtils.getObject("userInfo");
    this.loginUser = liveUser;
    if (loggedIn) {
      ((MineBinding)binding).nicknameText.setVisibility(View.VISIBLE);
      ((MineBinding)binding).userIdText.setVisibility(View.VISIBLE);
      ((MineBinding)binding).loginHintText.setVisibility(View.INVISIBLE);
      ((MineBinding)binding).coinHeader.setVisibility(View.VISIBLE);
      ((MineBinding)binding).coinHeaderDivider.setVisibility(View.VISIBLE);
      // The logged-in layout can show without a token; in that case the name, ID and coin texts
      // keep their earlier values.
      if (liveUser != null && liveUser.token != null) {
        loadPersonalData(liveUser);
        loadDakaAndWelfare();
      }
    } else {
      ((MineBinding)binding).nicknameText.setVisibility(View.INVISIBLE);
      ((MineBinding)binding).userIdText.setVisibility(View.INVISIBLE);
      ((MineBinding)binding).loginHintText.setVisibility(View.VISIBLE);
      //加载默认头像
      Activity activity = getActivity();
      CircleImageView avatar = ((MineBinding)binding).avatarImage;
      // Placeholder and error image are both the default avatar, so the view looks the same
      // whether the load succeeds or fails.
      RequestOptions options = new RequestOptions()
          .centerCrop()
          .circleCrop()
          .placeholder(R.drawable.default_avatar)
          .error(R.drawable.default_avatar)
          .priority(Priority.HIGH)
          .dontAnimate()
          .diskCacheStrategy(DiskCacheStrategy.ALL);
      // Glide refuses to start a load for a destroyed activity, so in that case the load is
      // skipped and only logged.
      if (!activity.isDestroyed()) {
        // Loads a drawable resource id, boxed so Glide treats it as a resource model.
        Glide.with(activity).load(Integer.valueOf(R.drawable.default_avatar)).apply(options).into(avatar);
      } else {
        Log.i("GLIDE", "Picture loading failed,context is null");
      }
      ((MineBinding)binding).coinHeader.setVisibility(View.GONE);
      ((MineBinding)binding).coinHeaderDivider.setVisibility(View.GONE);
    }
  }
  /**
   * Fills the five task rows from the server. It uses the full task list when a user is stored and
   * the logged-out list otherwise. Items map to rows by position, so the first item fills row 1
   * and any item after the fifth is ignored. Errors are swallowed, so rows keep their previous
   * text. Only the logged-in branch sets the task-3 button's state.
   */
  @SuppressLint("CheckResult")
  public final void loadTasks() {
    io.reactivex.Observable                                          resultLiveData;
    io.reactivex.observers.DisposableObserver<BaseListResp<TaskBean>>                observer;
    // Read from storage rather than taken from the field, so the branch follows storage at the
    // time of the call.
    this.loginUser = (LoginBean) AppUtils.getObject("userInfo");
    if (this.loginUser != null) {
      // Network call on the io scheduler with results on the main thread, because onNext writes to
      // views.
      resultLiveData = RetrofitService.getInstance()
                           .getTaskApi()
                           .getAllTasks()
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      // A TaskHolder rather than a plain observer, so the listeners built for the task-3 button
      // can reach the fragment through its fragment field. Inside onNext, this refers to the
      // TaskHolder.
      observer = new TaskHolder() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(BaseListResp<TaskBean> taskBeanBaseListResp) {
          int i = 0;
          // Pulse for the claim button. Both scale animations pivot on the view's centre, last 250
          // ms and are set to repeat 999 times. The set shares one interpolator, and fill-after
          // keeps the last transform once it ends.
          AnimationSet as=new AnimationSet(true);
          ScaleAnimation showAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
          showAnimation.setDuration(250);
          showAnimation.setRepeatCount(999);
          ScaleAnimation hiddenAnimation = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
          hiddenAnimation.setDuration(250);
          as.addAnimation(showAnimation);
          as.addAnimation(hiddenAnimation);
          hiddenAnimation.setRepeatCount(999);
          as.setFillAfter(true);
          // i counts positions from 1, and the switch sends each position to its row.
          for(TaskBean taskBean : taskBeanBaseListResp.data){
            i++;
            switch (i) {
              // Minute-based title. need_seconds is divided by 60 using integer division, so 600
              // seconds with day_task_count 3 shows (3/10分钟), and 90 seconds shows as 1.
              case 1:
                ((MineBinding)binding).task1Title.setText(
                    taskBean.title + "(" + taskBean.day_task_count + "/" + taskBean.need_seconds / 60 + "分钟)");
                ((MineBinding)binding).task1Desc.setText(taskBean.desc);
                ((MineBinding)binding).task1Coin.setText("+" + taskBean.coin);
                break;
              // Count-based title against day_limit_num; for example, 2 of 5 shows (2/5次).
              case 2:
                ((MineBinding)binding).task2Title.setText(
                    taskBean.title + "(" + taskBean.day_task_count + "/" + taskBean.day_limit_num + "次)");
                ((MineBinding)binding).task2Desc.setText(taskBean.desc);
                ((MineBinding) binding).task2Coin.setText("+" + taskBean.coin);
                break;
              // Here need_seconds is shown as a count next to day_game_task_count, and it is also
              // the target in the claim check below.
              case 3:
                ((MineBinding)binding).task3Title.setText(
                    taskBean.title + "(" + taskBean.day_game_task_count + "/" + taskBean.need_seconds + "次)");
                ((MineBinding)binding).task3Desc.setText(taskBean.desc);
                ((MineBinding)binding).task3Coin.setText("+" + taskBean.coin);
                // Three states, checked in order. If day_task_count equals day_limit_num (1 and
                // 1), the button shows done, is dimmed and gets a no-op listener. If nothing is
                // claimed yet and the game count reaches need_seconds (0 claims, need 3, count 3),
                // it becomes a pulsing claim button. Anything else (count 1 of 3) keeps full
                // opacity and gets the tab-switching listener. Every branch replaces the listener
                // set in initView.
                if (taskBean.day_task_count == taskBean.day_limit_num) {
                  ((MineBinding)binding).task3Button.setText("已完成");
                  ((MineBinding)binding).task3Button.setAlpha(0.4f);
                  ((MineBinding)binding).task3Button.setOnClickListener(EmptyClickListener.INSTANCE);
                }else if (taskBean.day_task_count == 0 &&
                    taskBean.need_seconds <= (taskBean.day_game_task_count)) {
                  ((MineBinding)binding).task3Button.setText("领取");
                  ((MineBinding)binding).task3Button.setAlpha(1f);
                  ((MineBinding)binding).task3Button.setOnClickListener(new TaskFinishClickListener(this,taskBean));
                  ((MineBinding) binding).task3Button.startAnimation(as);
                } else {
                  ((MineBinding)binding).task3Button.setAlpha(1f);
                  ((MineBinding)binding).task3Button.setOnClickListener(new MainTabClickListener(this));
                }
                break;
              // Same minute format as row 1.
              case 4:
                ((MineBinding)binding).task4Title.setText(
                    taskBean.title + "(" + taskBean.day_task_count + "/" + taskBean.need_seconds / 60 + "分钟)");
                ((MineBinding)binding).task4Desc.setText(taskBean.desc);
                ((MineBinding)binding).task4Coin.setText("+" + taskBean.coin);
                break;
              case 5:
                ((MineBinding)binding).task5Title.setText(
                    taskBean.title + "(" + taskBean.day_task_count + "/" + taskBean.need_seconds / 60 + "分钟)");
                ((MineBinding)binding).task5Desc.setText(taskBean.desc);
                ((MineBinding)binding).task5Coin.setText("+" + taskBean.coin);
                break;
              default:
                break;
            }
          }
        }
  
        // Errors are ignored, so the rows keep what they showed before.
        @Override
        public void onError(Throwable e) {
        }
  
        @Override
        public void onComplete() {
        }
      };
    } else {
      resultLiveData = RetrofitService.getInstance()
                           .getTaskApi()
                           .getUnLoginTasks()
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      // The logged-out observer fills the same five rows by position. It leaves the task-3
      // button's text, opacity, listener and animation as they are.
      observer = new io.reactivex.observers.DisposableObserver<BaseListResp<TaskBean>>() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(BaseListResp<TaskBean> taskBeanBaseListResp) {
          int i = 0;
          for(TaskBean taskBean : taskBeanBaseListResp.data){
            i++;
            switch (i) {
              case 1:
                ((MineBinding)binding).task1Title.setText(
                    taskBean.title + "(" + taskBean.day_task_count + "/" + taskBean.need_seconds / 60 + "分钟)");
                ((MineBinding)binding).task1Desc.setText(taskBean.desc);
                ((MineBinding)binding).task1Coin.setText("+" + taskBean.coin);
                break;
              case 2:
                ((MineBinding)binding).task2Title.setText(
                    taskBean.title + "(" + taskBean.day_task_count + "/" + taskBean.day_limit_num + "次)");
                ((MineBinding)binding).task2Desc.setText(taskBean.desc);
                ((MineBinding)binding).task2Coin.setText("+" + taskBean.coin);
                break;
              // Same text as the logged-in row 3, without the button state.
              case 3:
                ((MineBinding)binding).task3Title.setText(
                    taskBean.title + "(" + taskBean.day_game_task_count + "/" + taskBean.need_seconds + "次)");
                ((MineBinding)binding).task3Desc.setText(taskBean.desc);
                ((MineBinding)binding).task3Coin.setText("+" + taskBean.coin);
                break;
              case 4:
                ((MineBinding)binding).task4Title.setText(
                    taskBean.title + "(" + taskBean.day_task_count + "/" + taskBean.need_seconds / 60 + "分钟)");
                ((MineBinding)binding).task4Desc.setText(taskBean.desc);
                ((MineBinding)binding).task4Coin.setText("+" + taskBean.coin);
                break;
              case 5:
                ((MineBinding)binding).task5Title.setText(
                    taskBean.title + "(" + taskBean.day_task_count + "/" + taskBean.need_seconds / 60 + "分钟)");
                ((MineBinding)binding).task5Desc.setText(taskBean.desc);
                ((MineBinding)binding).task5Coin.setText("+" + taskBean.coin);
                break;
              default:
                break;
            }
          }
        }
        @Override
        public void onError(Throwable e) {
        }
  
        @Override
        public void onComplete() {
        }
      };
    }
    // subscribe with an Observer returns nothing, so the observer itself, a Disposable, is added
    // to the composite. Each call to loadTasks adds one more.
    resultLiveData.subscribe(observer);
    taskDisposables.add(observer);
  }
  /**
   * One listener for all clicks, dispatched by view id. Account screens and sign-in actions check
   * loginUser, and show a toast or open the login panel when it is null. The more button and walk
   * entry open their screens with no check.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.feedback_button:
      if (loginUser != null) {
        Intent intent = new Intent(getActivity(), FeedBackMainActivity.class)
                            .putExtra("pageNum", 0)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
      } else {
        AppUtils.showToast("请登录!");
      }
      break;
    // Casts the host to MainActivity, so the fragment must be hosted there, and selects tab 0.
    // This case runs only while task3Button still has the listener set in initView, since the
    // logged-in task load replaces it in every branch.
    case R.id.task3_button:
      ((MainActivity)getActivity()).selectTab(0);
      break;
    case R.id.reader_button:
      if(loginUser != null) {
        Intent reader = new Intent(getActivity(), ReaderActivity.class);
        startActivity(reader);
      }else{
        AppUtils.showToast("请登录!");
      }
      break;
    case R.id.news_button:
      if(loginUser != null) {
        Intent news = new Intent(getActivity(), NewsActivity.class);
        startActivity(news);
      }else{
        AppUtils.showToast("请登录!");
      }
      break;
    // The action is chosen by the button's current text, which must match one of the three strings
    // exactly; any other text does nothing.
    case R.id.sign_action_button:
      //判断点击按钮
      String giftsText = ((MineBinding) binding).signActionText.getText().toString();
      if(loginUser != null) {
        switch (giftsText) {
          case "领红包":
            viewModel.loadGetBonusSign();
            break;
          case "提醒我":
            try {
              Intent it = new Intent();
              // Build.VERSION.SDK is the API level as a string; at level 8 or above one calendar
              // package is targeted, otherwise the other. The intent names an explicit component,
              // so a device without it throws ActivityNotFoundException, which is only logged.
              if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
                ComponentName com = new ComponentName("com.android.calendar",
                    "com.android.calendar.LaunchActivity");
                it.setComponent(com);
              } else {
                ComponentName com = new ComponentName("com.google.android.calendar",
                    "com.android.calendar.LaunchActivity");
                it.setComponent(com);
              }
              startActivity(it);
            } catch (ActivityNotFoundException e) {
              Log.e("Exception", e.toString());
            }
            break;
          case "看视频":
            AppUtils.showToast("视频功能努力开发中!");
            break;
          default:
            break;
        }
      }
      else{
        AppUtils.showToast("请登录!");
      }
      break;
    case R.id.more_button:
      Intent extra = new Intent(getActivity(), ExtraActivity.class);
      startActivity(extra);
      break;
    case R.id.avatar_image:
      // Recomputed from loginUser, which onResume keeps in step with storage.
      loggedIn = (loginUser != null);
      //未登录点击后 跳转并重置状态为未登录
      if (!loggedIn) {
        ((MainActivity)getActivity()).setLoginPanelVisible(true);
      }
      break;
    case R.id.walk_entry:
      Intent walk = new Intent(getActivity(), WalkActivity.class);
      startActivity(walk);
      break;
    case R.id.withdraw_button:
      if(loginUser != null) {
        Intent post = new Intent(getActivity(), PostAmountActivity.class);
        startActivity(post);
      }else{
        AppUtils.showToast("请登录!");
      }
      break;
    // If the user already signed in today, this shows a toast, keeps the done background and
    // stops. Otherwise the background switches to done before the request, without waiting for its
    // result. The result of loadDakaData reaches the observer registered in initView.
    case R.id.sign_button:
      if(loginUser != null) {
        //判断当天日期和最后一天日期是否一致
        if(today.equals(lastPunchDay)){
          AppUtils.showToast("您今天已经打过卡了~");
          ((MineBinding) binding).signButton.setBackground(
              getActivity().getDrawable(R.drawable.sign_done_bg));
          // Leaves onClick; here this has the same effect as break.
          return;
        }
        //切换按钮背景
        ((MineBinding)binding).signButton.setBackground(
            getActivity().getDrawable(R.drawable.sign_done_bg));
        //打卡并观察结果
        viewModel.loadDakaData();
      }else {
        ((MainActivity)getActivity()).setLoginPanelVisible(true);
      }
      break;
    default:
      break;
    }
  }
  /**
   * Clears the subscriptions before the base class tears down the view, so pending task or profile
   * callbacks cannot write to the destroyed layout. clear, unlike dispose, leaves the composite
   * usable when the view is created again.
   */
  @Override
  public void onDestroyView() {
    taskDisposables.clear();
    super.onDestroyView();
  }
  /**
   * Runs on each return to the screen. It reloads the stored user and, only when one exists, shows
   * the sign panel and refreshes sign-in and welfare data. It always asks the view model for
   * settings.
   */
  @Override
  public void onResume() {
    super.onResume();
    LoginBean liveUser = (LoginBean) AppUtils.getObject("userInfo");
    if(liveUser != null){
      loggedIn = true;
      //获取用户token 判断是否登录
      loginUser = liveUser;
    }else {
      loggedIn = false;
      loginUser = null;
    }
    //获取用户信息,如果登录
    if(loggedIn){
      //处于登陆状态的情况下显示隐藏的部分
      ((MineBinding)binding).signPanel.setVisibility(View.VISIBLE);
      // Starts the three view-model loads; their results arrive through the observers registered
      // in initView.
      loadDakaAndWelfare();
    }else{
      ((MineBinding)binding).signPanel.setVisibility(View.GONE);
    }
    // Called whether or not a user is stored.
    viewModel.loadgetSetting();
  }
  /**
   * Fetches the profile only for a stored user with a token. The response fills avatar, nickname,
   * coin total and today's coins, while the ID text comes from the stored login, not the response.
   * The subscription is added to taskDisposables so onDestroyView disposes it.
   */
  public final void loadPersonalData(LoginBean liveUser) {
    //只有登录后才拉取用户数据
    if(liveUser == null || liveUser.token == null){
      return;
    }
    //拉取个人信息
    taskDisposables.add(RetrofitService.getInstance().getPureseApi().getPersonalData().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.observers.DisposableObserver<BaseResp<PersonalBean>>() {
      @Override
      public void onNext(BaseResp<PersonalBean> personalBeanBaseResp) {
        //设置头像
        GlideImageLoader.Holder.INSTANCE.loadImage(getActivity(), personalBeanBaseResp.data.user_pic, ((MineBinding)binding).avatarImage, R.drawable.default_avatar);
        //设置昵称
        ((MineBinding)binding).nicknameText.setText(personalBeanBaseResp.data.nick_name);
        //设置用户ID
        ((MineBinding)binding).userIdText.setText(liveUser.userId);
        //设置金币数量
        ((MineBinding)binding).coinTotalText.setText(String.valueOf(personalBeanBaseResp.data.coin));
        //设置本日收益
        ((MineBinding)binding).todayCoinText.setText(String.valueOf(personalBeanBaseResp.data.today_coin));
      }
      @Override
      public void onError(Throwable e) {
       // Shows the error message as a toast; the header keeps its earlier values.
       AppUtils.showToast(e.getMessage());
      }
    
      @Override
      public void onComplete() {
      
      }
    }));
  }
  /**
   * The observers of these results are attached once, in initView.
   */
  public final void loadDakaAndWelfare() {
    //拉取签到内容
    viewModel.loadGetDaKaSetting();
    //拉取签到信息
    viewModel.loadDakaSignProgress();
    //拉取福利信息
    viewModel.loadWelFare_Setting();
  }

  /** The logged-in task observer; the task-3 button's listeners reach the fragment through it. */
  public abstract class TaskHolder extends io.reactivex.observers.DisposableObserver<BaseListResp<TaskBean>> {
    /**
     * The outer fragment instance, read by the task-3 listeners that receive this holder.
     */
    public final MineFragment fragment = MineFragment.this;
  }
}
