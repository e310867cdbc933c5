/*
 * Withdrawal screen: it shows a balance taken from the launch intent, binds a WeChat account
 * through OAuth and submits an amount through the presenter. A token that arrives in showUserToken
 * is checked first. WithDrawHandler then chains the check, refresh and user-info replies by their
 * what codes 2, 3 and 4. The user-info reply saves the token with the avatar and nickname, then
 * switches the layout to the bound-account rows. onNewIntent takes fresh tokens from an intent and
 * goes straight to the user-info request. All of these share the userTokenInfo field, and the
 * submit click requires its openId.
 */
package com.dortano.yn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.d.o;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DecimalInputFilter;
import com.dortano.yn.app.utils.HttpRequestHelper;
import com.dortano.yn.app.utils.WechatShareTools;
import com.dortano.yn.contract.UserTokenView;
import com.dortano.yn.di.component.WithDrawComponent;
import com.dortano.yn.di.module.WithDrawModule;
import com.dortano.yn.mvp.model.entity.UserTokenInfo;
import com.dortano.yn.mvp.presenter.WithDrawPresenter;
import com.dortano.yn.mvp.ui.widget.WithDrawDialog;
import com.tencent.qcloud.tim.uikit.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class WithDrawActivity extends BaseActivity<WithDrawPresenter> implements UserTokenView {
    private static String TAG = "MicroMsg.WithDrawActivity";
    @BindView(R.id.toolbar_title)
    TextView titleTv;
    /**
     * Shows the raw scores extra unchanged, while pricesTv shows the value that initData converts
     * from it.
     */
    @BindView(2131297974)
    TextView scoresTv;
    @BindView(2131297905)
    TextView pricesTv;
    @BindView(2131297697)
    TextView descTv;
    /**
     * showAddAccountView hides the avatar, name and nickname and showUserInfo shows them; updateRl
     * and addRl swap visibility in the same two methods.
     */
    @BindView(2131296805)
    RoundedImageView ivHead;
    @BindView(2131297839)
    TextView nameTv;
    @BindView(2131297848)
    TextView nickNameTv;

    /**
     * This row and addRl both start the same WeChat authorization in onClick.
     */
    @BindView(2131297369)
    RelativeLayout updateRl;

    @BindView(2131297291)
    RelativeLayout addRl;

    /**
     * Amount in yuan; amountWatcher re-applies DecimalInputFilter on every change, and onClick
     * parses the text with Double.parseDouble.
     */
    @BindView(2131296596)
    EditText numEt;

    /**
     * Agreement checkbox: toggleSelect flips its selected state, which must be true before a
     * withdrawal is submitted.
     */
    @BindView(2131296703)
    ImageButton selectIb;

    /**
     * Target of every HttpRequestHelper.sendGetRequest call; the last argument of each call
     * selects the case in WithDrawHandler.handleMessage.
     */
    private static WithDrawHandler withDrawHandler;

    private String scoreText;
    /**
     * Yuan value of the scores extra (scores / 100, two decimals). It stays 0 when the extra is
     * empty or unparsable, so any amount of at least 10 then fails the balance check.
     */
    private double balance = 0;

    /**
     * Built in initData and used only by showUserInfo for the avatar.
     */
    private RequestOptions requestOptions;
    /**
     * Starts as an empty object so onNewIntent can fill in tokens before any stored token arrives;
     * showUserToken replaces it wholesale, and the handler replies update it in place.
     */
    private UserTokenInfo userTokenInfo = new UserTokenInfo();

    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every text change, so numEt is re-filtered while the user types rather than
            // only when submitting.
            DecimalInputFilter.limitDecimalInput(numEt, 4);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Called when the refresh reply has errcode 40030: it hides the bound-account rows and shows
     * the add row, the reverse of showUserInfo.
     */
    private void showAddAccountView() {
        ivHead.setVisibility(View.GONE);
        nameTv.setVisibility(View.GONE);
        nickNameTv.setVisibility(View.GONE);
        updateRl.setVisibility(View.GONE);
        addRl.setVisibility(View.VISIBLE);
    }

    /**
     * 返回第一个能让文本原样往返编码的字符集，都不行时返回空串
     */
    private static String detectEncoding(String text) {
        // Order decides the result: the first charset that round-trips wins, so plain ASCII text
        // returns GB2312 even though later entries would also match.
        String[] encodings = { "GB2312", "ISO-8859-1", "UTF-8", "GBK",
                "Big5", "UTF-16LE", "Shift_JIS", "EUC-JP" };

        for (String enc : encodings) {
            // A charset name the platform does not support throws; the exception is swallowed and
            // the next candidate is tried.
            try {
                if (text.equals(new String(text.getBytes(enc),
                        enc))) {
                    return enc;
                }
            } catch (Exception ignored) {
            }
        }

        return "";
    }

    private void toggleSelect(View view) {
        // onClick reads this selected state before submitting, and the image below is switched to
        // match it.
        selectIb.setSelected(!selectIb.isSelected());

        if (selectIb.isSelected()) {
            selectIb.setImageResource(2131624053);
        } else {
            selectIb.setImageResource(2131624054);
        }
    }

    /**
     * Called by onRefresh and by the reply cases of WithDrawHandler.
     */
    @Override
    public void hideLoading() {
        z4();
    }

    @Override
    public void showLoading() {
        D4();
    }

    @Override
    public void showMessage(String message) {
        // Preconditions rejects a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds WithDrawComponent with this activity passed into WithDrawModule and injects into
        // this activity.
        WithDrawComponent
                .builder()
                .appComponent(appComponent)
                .withDrawModule(new WithDrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493038;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the keyboard that numEt may have opened, after the default back handling.
        DeviceUtils.hideSoftKeyboard(this, getWindow().getDecorView());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("提现");
        // The handler is static and replaced on every initData. Replies to requests from an earlier
        // instance arrive at the newest handler.
        withDrawHandler = new WithDrawHandler(this);

        // Example: a scores extra of "250" gives balance 2.5, which pricesTv shows as "余额：2.50元".
        scoreText = getIntent().getStringExtra("scores");
        if (!TextUtils.isEmpty(scoreText)) {
            scoresTv.setText(scoreText);
            try {
                double db = Double.parseDouble(scoreText);
                // Dividing by 100 and rounding half-up to two places keeps balance at cent
                // precision for the comparison in onClick.
                balance = new BigDecimal(db / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // "#0.00" always prints two decimals and at least one integer digit, so 0 shows as
            // "0.00".
            DecimalFormat df = new DecimalFormat("#0.00");
            pricesTv.setText("余额：" + df.format(balance) + "元");
        }
        // The text asks for a WeChat account that is real-name verified under the doctor's name
        // from UserManager, and warns that withdrawal fails otherwise.
        descTv.setText(String.format("请授权绑定姓名为%s实名认证过的微信，否则会导致提现失败", UserManager.getUserInfo().getDoctorName()));
        numEt.addTextChangedListener(amountWatcher);
        // The app id is registered here and again before each authorization request in onClick.
        WechatShareTools.register(this, UserManager.getConfig("wxAppId"));

        // Starts the token lookup; a token that comes back is handled in showUserToken.
        mPresenter.fetchUserToken();
        // The same drawable serves as both the placeholder and the error image, and the avatar is
        // sized to the screen dimensions.
        requestOptions = new RequestOptions()
                .placeholder(2131623975)
                .error(2131623975)
                .override(ArmsUtils.getScreenWidth(this), ArmsUtils.getScreenHeidth(this));

        // The agreement starts unticked on each launch, so submitting needs an explicit tap.
        selectIb.setSelected(false);
        // This button's clicks go through toggleSelect; its id is not in the @OnClick list below.
        selectIb.setOnClickListener((view) -> {
            toggleSelect(view);
        });
    }

    @Override
    public void onTokenSaved() {
    }

    /**
     * WithDrawActivity_ViewBinding attaches a debounced listener that calls this method to each
     * listed id, and the switch branches on the same ids.
     */
    @OnClick({2131297291, 2131297369, 2131297399, 2131298137, 2131297718})
    public void onClick(View view) {
        DecimalFormat df = new DecimalFormat("#0.00");
        switch (view.getId()) {
            // 全部提现
            case 2131298137:
                // String.valueOf does not pad, so a balance of 2.5 fills in "2.5"; the cursor then
                // moves to the end of the text.
                numEt.setText(String.valueOf(balance));
                numEt.setSelection(numEt.getText().toString().length());
                break;

            // 服务协议
            case 2131297718:
                // Opens the settlement agreement page in WebActivity, passing the page address and
                // title as extras.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://platform.example//settlement.html?type=99");
                intent.putExtra("title", "云账户费用结算服务协议");
                launchActivity(intent);
                break;

            // 绑定微信
            case 2131297369:
            // Both rows send the same WeChat authorization request after re-registering the app
            // id.
            case 2131297291:
                WechatShareTools.register(WithDrawActivity.this, UserManager.getConfig("wxAppId"));
                WechatShareTools.sendAuthRequest();
                break;
            // 提交提现
            case 2131297399:
                // Checks the bound account held in the field; a stored token without an openId
                // also blocks the submit.
                if (userTokenInfo == null || TextUtils.isEmpty(userTokenInfo.getOpenId())) {
                    showMessage("请先绑定微信");
                    return;
                }

                if (TextUtils.isEmpty(numEt.getText().toString())) {
                    showMessage("请输入提现金额");
                    return;
                }

                double number = Double.parseDouble(numEt.getText().toString());
                // The range check comes before the balance check: 5 gets the range message, while
                // 500 with a balance of 300 passes it and then fails the balance check.
                if (number < 10 || number > 1000) {
                    showMessage("提现金额最小10，最大1000");
                    return;
                } else {
                    if (number > balance) {
                        showMessage("超出可提现金额");
                        return;
                    }
                }

                if (!selectIb.isSelected()) {
                    showMessage("请勾选提醒协议");
                    return;
                }

                // This local object shadows the field, so the request carries only the amount and
                // app id, not the bound tokens.
                UserTokenInfo userTokenInfo = new UserTokenInfo();
                // Converts yuan to whole cents; DecimalFormat's default half-even rounding removes
                // any leftover fraction, so 10.5 becomes "1050".
                String amount = new DecimalFormat("#0").format(number * 100);
                userTokenInfo.setAmount(amount);
                userTokenInfo.setAppId(UserManager.getConfig("wxAppId"));
                mPresenter.submitWithdraw(userTokenInfo);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch one.
        setIntent(intent);
        String openId = intent.getStringExtra("openId");
        String accessToken = intent.getStringExtra("accessToken");
        String refreshToken = intent.getStringExtra("refreshToken");
        String scope = intent.getStringExtra("scope");

        // The tokens go into the existing field, so a later submit sees the openId from this
        // intent.
        userTokenInfo.setOpenId(openId);
        userTokenInfo.setAccessToken(accessToken);
        userTokenInfo.setRefreshToken(refreshToken);
        userTokenInfo.setScope(scope);
        try {
            // Skips the access-token check and asks for user info directly with code 4; an
            // exception thrown here is only logged.
            HttpRequestHelper.sendGetRequest(withDrawHandler,
                    String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            accessToken, openId), 4);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Event-bus subscriber: a non-null UserTokenInfo event ends the loading state, and a null one
     * is ignored.
     */
    @Subscriber
    public void onRefresh(UserTokenInfo userTokenInfo) {
        if (userTokenInfo != null) {
            hideLoading();
        }
    }
    @Override
    public void showUserToken(UserTokenInfo userTokenInfo) {
        // A null token leaves the field and the screen as they are, and no check request is sent.
        if (userTokenInfo == null) {
            return;
        }
        this.userTokenInfo = userTokenInfo;
        // Verifies the stored token with code 2; handleMessage then chooses among user info,
        // re-authorization and refresh.
        HttpRequestHelper.sendGetRequest(withDrawHandler,
                String.format("https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s",
                        userTokenInfo.getAccessToken(), this.userTokenInfo.getOpenId()), 2);
    }

    @Override
    public void clearUserTokenView() {
        // Finishing the activity waits for the dialog's callback rather than happening right away.
        WithDrawDialog myDialog = new WithDrawDialog(WithDrawActivity.this,() -> {
            closeActivity();
        });
        myDialog.show();
    }
    private void closeActivity() {
        finish();
    }

    /**
     * Inner class, so it reads the activity's views, fields and mPresenter directly. It is built
     * with the no-argument Handler constructor, so it handles messages on the looper of the thread
     * that created it in initData.
     */
    private class WithDrawHandler extends Handler {
        private final WeakReference<WithDrawActivity> activityRef;

        public WithDrawHandler(WithDrawActivity activity) {
            activityRef = new WeakReference<WithDrawActivity>(activity);
        }

        /**
         * Reverse of showAddAccountView: it shows the avatar, name, nickname and update rows and
         * hides the add row. nameTv gets the doctor's name from UserManager, while nickNameTv gets
         * the WeChat nickname.
         */
        private void showUserInfo(String headimgurl, String nickname) {
            ivHead.setVisibility(View.VISIBLE);
            o.f().p(WithDrawActivity.this,headimgurl,requestOptions,ivHead);
            nameTv.setVisibility(View.VISIBLE);
            nickNameTv.setVisibility(View.VISIBLE);
            nickNameTv.setText(nickname);
            nameTv.setText(UserManager.getUserInfo().getDoctorName());
            updateRl.setVisibility(View.VISIBLE);
            addRl.setVisibility(View.GONE);
        }

        @Override
        public void handleMessage(Message msg) {

            int what = msg.what;
            // Every reply case reads the response body from the "result" key of this bundle.
            Bundle data = msg.getData();
            switch (what) {
                // 校验 access_token
                case 2:
                    // hideLoading is called first, so the loading state ends before the follow-up request
                    // starts.
                    hideLoading();
                    try {
                        String sErrorCode = "errcode";
                        JSONObject jo = new JSONObject(data.getString("result"));
                        // getInt throws when errcode is absent, so control lands in the catch and
                        // the chain ends with nothing sent.
                        int errCode = jo.getInt(sErrorCode);
                        // errcode 0 leads to the user-info request (code 4), 40001 to a new
                        // authorization, and any other value to a refresh (code 3).
                        if (errCode == 0) {
                            HttpRequestHelper.sendGetRequest(withDrawHandler,
                                    String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                            userTokenInfo.getAccessToken(), userTokenInfo.getOpenId()), 4);
                        } else if (errCode == 40001) {
                            WechatShareTools.sendAuthRequest();
                        } else {
                            HttpRequestHelper.sendGetRequest(withDrawHandler,
                                    String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                                            UserManager.getConfig("wxAppId"), userTokenInfo.getRefreshToken()), 3);

                        }
                    } catch (JSONException e) {
                        hideLoading();
                        Log.e(TAG, e.getMessage());
                    }
                    break;
                // 刷新 access_token
                case 3:
                    try {
                        String sErrorCode = "errcode";
                        JSONObject jo = new JSONObject(data.getString("result"));
                        // Unlike case 2, a reply without errcode counts as 0 here and is read as a
                        // new token set.
                        int errCode = 0;
                        try {
                            errCode = jo.getInt(sErrorCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // 40030 switches to the add-account row and starts a new authorization
                        // instead of using the reply.
                        if (errCode == 40030) {
                            showAddAccountView();
                            WechatShareTools.sendAuthRequest();
                        } else {
                            // Each getString throws on a missing key; fields set before the throw
                            // keep their new values, and no user-info request is sent.
                            userTokenInfo.setOpenId(jo.getString("openid"));
                            userTokenInfo.setAccessToken(jo.getString("access_token"));
                            userTokenInfo.setRefreshToken(jo.getString("refresh_token"));
                            userTokenInfo.setScope(jo.getString("scope"));
                            HttpRequestHelper.sendGetRequest(withDrawHandler,
                                    String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                            userTokenInfo.getAccessToken(), userTokenInfo.getOpenId()), 4);
                        }
                    } catch (JSONException e) {
                        hideLoading();
                        Log.e(TAG, e.getMessage());
                    }
                    break;
                // 获取微信用户信息
                case 4:
                    try {
                        hideLoading();
                        JSONObject jo = new JSONObject(data.getString("result"));
                        String headimgurl = jo.getString("headimgurl");
                        // Re-decodes the nickname by reading its bytes in the first round-tripping
                        // charset as UTF-8. For an ASCII nickname such as "abc", GB2312 is chosen
                        // and the text comes out unchanged.
                        String fromEncode = detectEncoding(jo.getString("nickname"));
                        String nickname = new String(jo.getString("nickname").getBytes(fromEncode) ,"utf-8");
                        // These lookups also throw on a missing key, which skips both saving and
                        // display.
                        String sex = "sex: " + jo.getString("sex");
                        String province = "province: " + jo.getString("province");
                        String city = "city: " + jo.getString("city");
                        String country = "country: " + jo.getString("country");
                        userTokenInfo.setWxAvatarUrl(headimgurl);
                        userTokenInfo.setWxNickName(nickname);

                        // The avatar URL and nickname are set on the token before the presenter
                        // saves it.
                        mPresenter.saveUserToken(userTokenInfo);

                        // post queues showUserInfo on this handler's looper instead of running it
                        // inside handleMessage.
                        withDrawHandler.post(() -> showUserInfo(headimgurl, nickname));
                    } catch (JSONException e) {
                        // On a JSON or encoding error nothing is saved, and the layout is left as
                        // it was.
                        Log.e(TAG, e.getMessage());
                    }catch (UnsupportedEncodingException e) {
                        Log.e(TAG, e.getMessage());
                    }
                    // hideLoading runs again after the try block, so loading ends even when parsing fails.
                    hideLoading();
                    break;
                default:
                    break;
            }
        }
    }

}
