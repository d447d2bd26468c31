/*
 * Lists memos from Realm and opens one in a dialog, where it can be deleted or saved to the
 * gallery as an image. finishCreateView opens the Realm, queries every MemoBean ordered by mills,
 * and gives the adapter a list with future memos first. reloadMemos repeats that query on each
 * resume and pushes the new list into the same adapter. The dialog shows the DayMark rows of
 * markType 0 and 1 that share the memo's mills. Deleting removes the memo together with every
 * DayMark sharing its mills.
 */
package com.vr9.cv62.tvl.fragment;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.MemoAddActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.DayMark;
import com.vr9.cv62.tvl.bean.MemoBean;

import app.adapter.MemoAdapter;
import app.util2.AppUtils;
import app.util2.WeatherIcons;
import app.main.core.common.util.PermissionUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

@SuppressLint("NonConstantResourceId")
public class TabTwoFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_add_memo)
    public ImageView iv_add_memo;
    public Realm realm;
    @BindView(R.id.rv_memo)
    public RecyclerView rv_memo;
    /**
     * Built once in finishCreateView; later reloads only swap its list.
     */
    public MemoAdapter adapter;
    /**
     * Set once the adapter exists; until then reloadMemos returns without work.
     */
    public boolean dataLoaded = false;
    public RealmResults<MemoBean> memos;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override()
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_add_memo);
        // 操作表数据
        realm = Realm.getDefaultInstance();


        RealmQuery<MemoBean> query = realm.where(MemoBean.class);
        // Ascending mills order is kept within both groups built below.
        query.sort("mills", Sort.ASCENDING);
        memos = query.findAll();
        List<MemoBean> beans = new ArrayList<>();
        List<MemoBean> listB = new ArrayList<>();
        if (memos != null) {
            // Memos due after now go first and the rest follow, each group still ascending. For
            // example, with now at 50 and mills 10, 60 and 80, the list becomes 60, 80, 10.
            for (int i = 0; i < memos.size(); i++) {
                if (memos.get(i).getMills() > System.currentTimeMillis()) {
                    beans.add(memos.get(i));
                } else {
                    listB.add(memos.get(i));
                }
            }
            beans.addAll(listB);
        }
        adapter = new MemoAdapter(requireContext(), beans, new MemoAdapter.OnMemoClickListener() {
            @Override
            public void onMemoClick(MemoBean bean) {
                showMemoDialog(bean);
            }
        });
        rv_memo.setAdapter(adapter);
        dataLoaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list on every resume, so memos added or deleted elsewhere appear on return.
        reloadMemos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The realm opened in finishCreateView is closed with its view; a new view opens another.
        realm.close();
    }


    @OnClick(R.id.iv_add_memo)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_add_memo:
                // The fast-click check sits inside the case, so it applies only to the add icon.
                if (isFastClick()) return;
                requireActivity().startActivity(new Intent(requireContext(), MemoAddActivity.class));
                break;
        }
    }

    public final void reloadMemos() {
        if (!dataLoaded) return;

        RealmQuery<MemoBean> query = realm.where(MemoBean.class);
        query.sort("mills", Sort.ASCENDING);
        memos = query.findAll();
        List<MemoBean> beans = new ArrayList<>();
        List<MemoBean> listB = new ArrayList<>();
        if (memos != null) {
            for (int i = 0; i < memos.size(); i++) {
                if (memos.get(i).getMills() > System.currentTimeMillis()) {
                    beans.add(memos.get(i));
                } else {
                    listB.add(memos.get(i));
                }
            }
            beans.addAll(listB);
        }
        // The same adapter receives the new list instead of being replaced.
        adapter.updateMemos(beans);
    }

    public final void showMemoDialog(MemoBean bean) {
        AnyLayer.with(requireContext()).contentView(R.layout.dialog_memo).cancelableOnClickKeyBack(true).cancelableOnTouchOutside(false)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createAlphaOutAnim(target);
                    }
                }).backgroundColorRes(R.color.color_000000_80).bindData(layer -> {
                    ImageView iv_emotion_state = layer.getView(R.id.iv_emotion_state);
                    TextView tv_weather = layer.getView(R.id.tv_weather);
                    TextView tv_emotion = layer.getView(R.id.tv_emotion);
                    TextView tv_content = layer.getView(R.id.tv_content);
                    TextView tv_title = layer.getView(R.id.tv_title);
                    TextView tv_time = layer.getView(R.id.tv_time);

                    // Looks for a markType 0 row with the memo's mills; if found, only its text is
                    // set, with no image view passed.
                    RealmQuery<DayMark> query = realm.where(DayMark.class);
                    query.equalTo("mills", bean.getMills());
                    query.equalTo("markType", 0);
                    DayMark dayMark_weather = query.findFirst();
                    if (dayMark_weather != null) {
                        WeatherIcons.setWeatherDisplay(dayMark_weather.getMarkState(), null, tv_weather);
                    }
                    RealmQuery<DayMark> queryB = realm.where(DayMark.class);
                    queryB.equalTo("mills", bean.getMills());
                    queryB.equalTo("markType", 1);
                    // A markType 1 row fills both the image and the text; a missing row leaves
                    // both views as laid out.
                    DayMark dayMark_emotion = queryB.findFirst();
                    if (dayMark_emotion != null) {
                        WeatherIcons.setWeatherDisplay(dayMark_emotion.getMarkState(), iv_emotion_state, tv_emotion);
                    }

                    tv_content.setText(bean.getMemoContent());
                    tv_title.setText(bean.getMemoTitle());
                    tv_time.setText(bean.getMemoTime());

                }).onClickToDismiss(R.id.iv_close)
                .onClickToDismiss(R.id.tv_delete, (layer, v) -> {

                    // Removes the memo and every DayMark sharing its mills, each inside its own
                    // realm.beginTransaction()/realm.commitTransaction() pair. A null result is skipped.
                    RealmQuery<MemoBean> query = realm.where(MemoBean.class);
                    // Matching is by mills alone, so the first memo with equal mills is the one
                    // deleted.
                    query.equalTo("mills",bean.getMills());
                    MemoBean memoBean = query.findFirst();
                    // 取出所有 mills 一样的
                    RealmQuery<DayMark> queryB = realm.where(DayMark.class);
                    queryB.equalTo("mills", bean.getMills());
                    RealmResults results = queryB.findAll();

                    if (memoBean != null){
                        realm.beginTransaction();
                        memoBean.deleteFromRealm();
                        realm.commitTransaction();
                    }
                    if (results != null) {
                        realm.beginTransaction();
                        results.deleteAllFromRealm();
                        realm.commitTransaction();
                    }
                    // After the deletes, the list is refreshed and event code 4 is posted with no
                    // payload.
                    reloadMemos();
                    postEventBus(4,null);
                })
                .onClick(R.id.tv_save, (layer, v) -> {

                    // Requests write storage under request code 1001. The callback receives the
                    // grant result.
                    PermissionUtils.requestPermission(requireContext(), "storage_tab_two",
                            1001,
                            "存储权限：用于保存图片。",
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            isGranted -> {
                                if (isGranted) {

                                    View cl_main = layer.getView(R.id.cl_main);
                                    // Renders the dialog's cl_main container, as currently laid
                                    // out, into a bitmap.
                                    Bitmap tempBitmap = ImageUtils.view2Bitmap(cl_main);

                                    // Locale.US keeps the digits ASCII; the name takes the form
                                    // MoodMemo_yy_MM_dd_HH-mm-ss.png, so saves within the same
                                    // second share a name.
                                    String timeStamp = new SimpleDateFormat("yy_MM_dd_HH-mm-ss", Locale.US).format(new Date());
                                    String displayName = "MoodMemo_" + timeStamp + ".png";

                                    AppUtils.saveBitmapToGallery(tempBitmap, displayName, requireContext());
                                } else {
                                    ToastUtils.showShort("请到设置-应用-权限管理中开启存储权限");
                                }
                            });

                }).show();
    }
}
