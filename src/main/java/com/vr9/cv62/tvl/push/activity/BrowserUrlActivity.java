/*
 * Opens a link delivered by a notification and then closes itself. onCreate takes the link and a
 * target type from intent extras, or from saved preferences when there is no url extra. It then
 * sends the link to the system browser, Alipay or a WeChat mini program. Each opener sets
 * launchedExternal once it starts something, and onResume then finishes the activity. When nothing
 * can handle the link, the activity finishes directly.
 */
package com.vr9.cv62.tvl.push.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vr9.cv62.tvl.R;

import app.toast.ToastHelper;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;

public class BrowserUrlActivity extends AppCompatActivity {
    public boolean launchedExternal = false;
    public String goType = "systemBrowser";
    public String url = "https://m.tb.cn/h.fYINtHT";

    //打开支付宝
    public final void openAlipay(String url) {
        if (isAlipayInstalled(this)) {
            Intent intent = null;
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector and masking out the URI grant flags leaves
                // the parsed intent resolved only by its data and category, with no explicit
                // target and no permission grants.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags()
                        & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // Links containing both alipay and scheme are pinned to the Alipay package.
                if (url.contains("alipay") && url.contains("scheme")) {
                    intent.setPackage("com.eg.android.AlipayGphone");
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
                // Nothing to open: the screen closes, as it does without Alipay or a fallback URL.
                finish();
                return;
            }

            launchedExternal = true;
            startActivity(intent);
        } else {
            //如果没安装采用浏览器打开
            if (url.contains("&url=")) {
                // Without Alipay, a link of the form 'X&url=Y' falls back to Y in the browser;
                // without '&url=' there is nothing to open and the screen closes.
                url = url.split("&url=")[1];
                openInBrowser(url);
            } else {
                finish();
            }
        }
    }

    public final void openInBrowser(String url) {
        if (url.contains("&url=")) {
            url = url.split("&url=")[1];
        }
        try {
            // Decoding turns percent escapes such as %3A%2F%2F into ://; if it throws, the
            // undecoded string is used.
            url = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // Without an app that can view the URI, the activity closes instead of calling
        // startActivity.
        if (intent.resolveActivity(getPackageManager()) != null) {
            launchedExternal = true;
            startActivity(intent);
        } else {
            finish();
        }
    }


    public final void openWeChatMiniProgram(String url) {
        boolean installStatus = isWeChatInstalled(this);
        Log.e("dev", "安装微信" + installStatus);
        if (installStatus) {
            String userName;
            String path;
            // For 'useName=abc&path=pages/a' the split gives two parts, so userName becomes 'abc'
            // and path 'pages/a'; any other part count, or no '&path=', falls back to the
            // defaults.
            String[] urls = url.split("&");
            if (urls.length == 2) {
                userName = urls[0].replace("useName=", "");
            } else {
                //如果无法解析，使用默认的userName
                userName = "YOUR_MINI_PROGRAM_ID";
            }
            if (url.contains("&path=")) {
                path = url.split("&path=")[1];
            } else {
                //如果无法解析，使用默认的path
                path = "pages/index/index";
            }
            // 通过WXAPIFactory工厂获取IWXApI的示例
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = path;                  // 小程序页面路径
            api.sendReq(req);
            launchedExternal = true;
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_url);
        //来源通知自启动
        if (getIntent() == null || getIntent().getStringExtra("url") == null) {
            Log.e("dev", "极光推送进入");
            PreferenceUtil.put("banService", true);
            url = PreferenceUtil.getString("notifyUrl", "");
            goType = PreferenceUtil.getString("notifyGo", "");
        } else {
            Log.e("dev", "本地推送进入");
            url = getIntent().getStringExtra("url");
            goType = getIntent().getStringExtra("go");

            ToastHelper.showMessage(this, "intoApp");
            String title = getIntent().getStringExtra("title");
            // Titles longer than four characters keep only their first five, so 'Sunny day' is
            // stored as 'Sunny'.
            if (title != null && title.length() > 4)
                title = title.substring(0, 5);
            PreferenceUtil.put("notifyTitle", title);
            // getStringExtra returns null for a missing go extra; an empty string keeps the
            // goType.equals calls below from throwing.
            if (goType == null) {
                goType = "";
            }
        }

        if (goType.equals("systemBrowser")) {
            openInBrowser(url);
        } else if (goType.equals("alipay")) {
            openAlipay(url);
        } else if (goType.equals("weChat")) {
            openWeChatMiniProgram(url);
        } else {
            // An unrecognised type with an empty link finishes; otherwise the link is tried in the
            // browser.
            if (url.equals("")) {
                finish();
            } else {
                openInBrowser(url);
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // After any opener has launched something, the next resume closes this screen.
        if (launchedExternal) {
            finish();
        }
    }

    /**
     * 是否安装支付宝
     *
     * @param context 上下文
     */
    public boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // True when any installed activity handles the alipays scheme.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    public final boolean isWeChatInstalled(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 若未安装则 info 会为空
        return info != null;
    }
}
