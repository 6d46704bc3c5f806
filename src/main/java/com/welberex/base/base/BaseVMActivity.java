/*
 * Base activity that builds its UI in onCreate in a fixed order: it inflates the view binding,
 * creates the ViewModel, then passes the intent extras to initData. Subclasses override
 * inflateBinding and initData. The ViewModel class comes from AppUtils.getViewModelClass and is
 * obtained through ViewModelProvider, so it is kept across configuration changes. handleError
 * turns a network or server failure into at most one toast.
 */
package com.welberex.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.viewmodel.BaseViewModel;

import app.util.AppUtils;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.json.JSONObject;

public abstract class BaseVMActivity<V extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public VM viewModel;
    public V binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the default inflateBinding returning null, no content view is set and binding stays
        // null, so the subclass must set its own.
        binding = inflateBinding(LayoutInflater.from(this));
        if(binding!=null) {
            setContentView(binding.getRoot());
        }
        // When no class is found, viewModel stays null, and initData must not assume one exists.
        Class type = AppUtils.getViewModelClass(this);
        if (type != null) {
            Class<VM> vm = (Class<VM>) type;
            viewModel = new ViewModelProvider(this).get(vm);

        }
        // initData always gets a non-null Bundle, an empty one when the intent has no extras.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            bundle = new Bundle();
        }
        initData(bundle);
    }

    // 子类提供binding
    public V inflateBinding(LayoutInflater layoutInflater) {
     return null;
    }


    /**
     * Empty hook, called once at the end of onCreate after binding and viewModel are assigned.
     */
    public void initData(Bundle bundle) {

    }


    /**
     * 处理异常
     */
    public <T> void handleError(Throwable e) {

        {
            String msg;
            if (e instanceof UnknownHostException || e instanceof ConnectException) {
                msg = "网络中断,请稍后重试。";
                AppUtils.showToast(msg);
                return;

            } else if (e instanceof java.net.SocketException || e instanceof java.net.SocketTimeoutException) {
                msg = "网络链接超时，服务器异常";
                AppUtils.showToast(msg);
                return;
            } else if (e instanceof IllegalStateException) {
                // The message must be JSON with both "Code" and "Msg" keys. Otherwise the stack
                // trace is printed and no toast is shown.
                msg = e.getMessage();
                try {
                    JSONObject data = new JSONObject(msg);
                    String code = data.getString("Code");
                    msg = data.getString("Msg");
                    if (code.equals("400")) {
                    }
                    AppUtils.showToast(msg);
                    return;

                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            } else {
                // If the message parses and has both keys, its "Msg" is shown. Otherwise the raw
                // message is shown, so a message "timeout" becomes the toast "timeout".
                msg = e.getMessage();
                try {
                    JSONObject data = new JSONObject(msg);
                    String code = data.getString("Code");
                    msg = data.getString("Msg");
                    AppUtils.showToast(msg);
                    return;

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                AppUtils.showToast(msg);

            }


        }
    }

    @Override
    public void finish() {
        super.finish();
    }

}
