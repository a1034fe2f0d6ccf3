/*
 * Lets a doctor filter signing service packages by tag and pick several of them, keeping a running
 * count and total price that are sent back when the screen closes. Startup reads the entry bundle,
 * builds the package list and the tag drop-down, then loads tags first and packages second,
 * because the package request needs the tag ids collected during tag loading. Tag selection is
 * edited in the menu but only committed to the two StringBuilders when the complete button is
 * pressed, and those builders drive both the tab text and every package request. Chosen packages
 * live in a map keyed by pack code together with mTotalPrice, and both must always be changed
 * together.
 */
package com.sq580.doctor.ui.activity.assistsign;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActSignSelectServicePackageBinding;
import com.sq580.doctor.databinding.ItemDbSignServicePackageHeadBinding;
import com.sq580.doctor.databinding.LayoutOpRvBinding;
import com.sq580.doctor.databinding.LayoutSelectTagMenuBinding;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePackTagBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetSignPackListBody;
import com.sq580.doctor.entity.sq580.TagsData.TagsEntity;
import com.sq580.doctor.entity.sq580.servicepackage.BdEnterSignSelectServicePack;
import com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.sign.SelectSignServicePackageEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.ServicePackageUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.dropdownmenu.interfaces.MenuClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择签约服务包
 */
public class SignSelectServicePackageActivity extends BaseActivity<ActSignSelectServicePackageBinding> implements OnItemClickListener<SignServicePackage>, View.OnClickListener {
    /**
     * Entry data from the bundle, holding the preset tag names and the packages already chosen on
     * the previous screen.
     */
    public BdEnterSignSelectServicePack mEnterBody;

    /**
     * Adapter of the tag grid inside the drop-down menu; its clicks edit the select flags of
     * mTagList in place.
     */
    public BaseDBAdapter mTagAdapter;

    /**
     * Tags from the server with the synthetic "全部" tag inserted at index 0, so index 0 always
     * means no tag filter.
     */
    public List<TagsEntity> mTagList;

    /**
     * Holds the list view that sits under the drop-down menu; its empty and failure states route
     * retries through onClick.
     */
    public LayoutOpRvBinding mOpRvBinding;

    /**
     * Tab view last clicked in the drop-down, passed back to switchMenu to open or close that tab.
     */
    public View mSelectTabView;
    public int mSelectTagCount;//多少个标签被选中了
    public String[] mSelectTagArray;//传来的标签

    public StringBuilder mSelectTagBuilder;//头部选中的需要展示给用户的
    public StringBuilder mSelectTagIdBuilder;//需要传递给后台的标签id

    /**
     * Red colour applied to the price part of the total text.
     */
    public ForegroundColorSpan mRedSpan;
    /**
     * Outer package list; each row binds its own nested list of service items through the
     * decorator.
     */
    public BaseDBAdapter<SignServicePackage> mAdapter;

    public double mTotalPrice;//当前选中的套餐的总价格
    /**
     * Keyed by pack code, so a package reappearing after a new tag filter maps onto the same entry
     * instead of being counted twice.
     */
    public Map<String, SignServicePackage> mSelectPackageMap;//当前已经选择的服务包

    /**
     * Passes the entry data as a Serializable under the key that getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity activity, BdEnterSignSelectServicePack bdEnterSignSelectServicePack) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("enterSignSelectServicePackage", bdEnterSignSelectServicePack);
        activity.readyGo(SignSelectServicePackageActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // A preset string such as "A,B" becomes ["A","B"]; when there is no entry data or the
        // string is empty the array stays null and no tag is preselected.
        mEnterBody = (BdEnterSignSelectServicePack) bundle.getSerializable("enterSignSelectServicePackage");
        if (mEnterBody != null && !TextUtils.isEmpty(mEnterBody.getSelectTagStr())) {
            mSelectTagArray = mEnterBody.getSelectTagStr().split(",");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Tag loading has not succeeded yet, so an empty-view click will retry the tags rather
        // than the packages.
        mBinding.setClick(this);
        mBinding.setGetTagSuccess(false);

        mSelectPackageMap = new HashMap<>();

        // The tab bar stays hidden until the tag request succeeds, so the menu cannot be opened
        // while mTagList is still null.
        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);

        mRedSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.sign_service_package_price_color));

        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_sign_service_package_head);
        // Margins depend on the row position: first row 12dp above and 6dp below, last row 6dp
        // above and 12dp below, others 6dp each. A single-row list matches the first case and gets
        // 12dp and 6dp.
        mAdapter.setDecorator((holder, position, viewType) -> {
            if (holder.getBinding() instanceof ItemDbSignServicePackageHeadBinding) {
                ItemDbSignServicePackageHeadBinding binding = (ItemDbSignServicePackageHeadBinding) holder.getBinding();

                int topMargin;
                int bottomMargin;
                if (position == 0) {
                    topMargin = PixelUtil.dp2px(12);
                    bottomMargin = PixelUtil.dp2px(6);
                } else if (position == mAdapter.getData().size() - 1) {
                    topMargin = PixelUtil.dp2px(6);
                    bottomMargin = PixelUtil.dp2px(12);
                } else {
                    topMargin = PixelUtil.dp2px(6);
                    bottomMargin = PixelUtil.dp2px(6);
                }

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.servicePackLl.getLayoutParams();
                layoutParams.setMargins(0, topMargin, 0, bottomMargin);
                binding.servicePackLl.setLayoutParams(layoutParams);

                // A new child adapter is created on every bind and filled with this row's items,
                // so a recycled row never shows items of the package it showed before.
                BaseDataAdapter adapter = new BaseDBAdapter<>(R.layout.item_db_sign_service_item);

                if (binding.getIsFirstLoading() == null) {
                    // 只在第一次绑定时初始化子列表
                    binding.setVariable(62, Boolean.TRUE);
                    binding.serviceItemRv.setLayoutManager(new LinearLayoutManager(getAppContext()));
                    binding.serviceItemRv.addItemDecoration(DividerUtil.getDefaultDivider(getAppContext(), true));
                }

                binding.serviceItemRv.setAdapter(adapter);

                adapter.update(mAdapter.getData().get(position).getItems());
            }
        });

        initMenuView();
    }

    public final void initMenuView() {
        mSelectTagIdBuilder = new StringBuilder();
        mSelectTagBuilder = new StringBuilder();

        List<View> viewList = new ArrayList<>();
        LayoutSelectTagMenuBinding binding = LayoutSelectTagMenuBinding.bind(getLayoutInflater().inflate(R.layout.layout_select_tag_menu, null));
        binding.setClick(this);

        // Tags flow left to right and wrap onto new lines.
        FlexboxLayoutManager tagManger = new FlexboxLayoutManager(this);
        tagManger.setFlexDirection(FlexDirection.ROW);
        tagManger.setFlexWrap(FlexWrap.WRAP);
        tagManger.setAlignItems(AlignItems.STRETCH);
        binding.tagRv.setLayoutManager(tagManger);

        // Keeps mSelectTagCount equal to the number of selected tags in the menu and ensures at
        // least one tag is always selected. For example, with only "全部" selected (count 1),
        // tapping tag 2 clears "全部", resets the count to 0 and then raises it to 1. Tapping tag 2
        // again drops the count to 0, so "全部" is selected again and the count goes back to 1.
        mTagAdapter = new BaseDBAdapter<>((view, pos, tag) -> {
            TagsEntity tagsEntity = (TagsEntity) tag;

            boolean isAllSelected = mTagList.get(0).isSelect();
            // Tapping "全部" while it is already selected does nothing; otherwise it clears every
            // other tag.
            if (pos == 0) {
                if (!isAllSelected) {
                    reSetSelectTag();
                }
            } else {
                if (isAllSelected) {
                    mSelectTagCount = 0;
                    mTagList.get(0).setSelect(false);
                    mTagAdapter.notifyItemChanged(0);
                }

                if (tagsEntity.isSelect()) {
                    mSelectTagCount--;
                } else {
                    mSelectTagCount++;
                }

                tagsEntity.setSelect(!tagsEntity.isSelect());
                mTagAdapter.notifyItemChanged(pos);

                if (mSelectTagCount == 0) {
                    mTagList.get(0).setSelect(true);
                    mTagAdapter.notifyItemChanged(0);
                    mSelectTagCount++;
                }
            }
        }, R.layout.item_db_select_tag);
        binding.tagRv.setAdapter(mTagAdapter);

        binding.setClick(this);

        viewList.add(binding.getRoot());

        mOpRvBinding = LayoutOpRvBinding.bind(getLayoutInflater().inflate(R.layout.layout_op_rv, null));
        mOpRvBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mOpRvBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mOpRvBinding.optimumRv.setAdapter(mAdapter);
        mOpRvBinding.optimumRv.setEmptyOnClick(this);

        // Tab titles are derived from the preset tag names.
        List<String> menuTitleList = ServicePackageUtil.getMenuTitleList(mSelectTagArray);

        // Only one menu view is given, the tag grid, and the package list is the content shown
        // beneath the tabs.
        mBinding.dropDownMenu.setDropDownMenu(menuTitleList, viewList, mOpRvBinding.getRoot(), new MenuClickListener() {
            @Override
            public void onMenuClick(View v, int position) {
                // Reopening the menu restores the selection last committed through complete_tv, so
                // toggles made before the menu was closed without pressing complete are dropped.
                // split(",") ignores a trailing comma, so both "A,B," and "A,B" give two names.
                mSelectTabView = v;

                String[] selectTagNameArray = mSelectTagBuilder.toString().split(",");
                mSelectTagCount = 0;

                for (TagsEntity item : mTagList) {
                    item.setSelect(false);

                    //设置选中的标签
                    for (String tagName : selectTagNameArray) {
                        if (tagName.equals(item.getName())) {
                            item.setSelect(true);
                            mSelectTagCount++;
                            break;
                        }
                    }
                }

                mTagAdapter.notifyDataSetChanged();

                mBinding.dropDownMenu.switchMenu(mSelectTabView);
            }

            @Override
            public void onClick(View v) {

            }
        });

        // Packages chosen earlier are seeded into the map and total, so the count and price start
        // from the previous choice before any list is loaded.
        if (ValidateUtil.isValidate(mEnterBody.getSelectServicePackList())) {
            for (SignServicePackage servicePackage : mEnterBody.getSelectServicePackList()) {
                mSelectPackageMap.put(servicePackage.getPackCode(), servicePackage);
                mTotalPrice += servicePackage.getRealAmount();
            }
        }

        getTagList();
    }

    //获取标签
    public final void getTagList() {
        // The body below runs before the result reaches the main thread. It inserts "全部", marks
        // the preset tags and fills the name and id builders with trailing commas, which
        // getServicePackageList strips later.
        NetManager.INSTANCE.getSq580Service().getTagList(new GetServicePackTagBody(TempBean.INSTANCE.getDoctorInfoData().getSid()))
                .compose(RxNetUtil.handleResultOnIO())
                .flatMap((Function<List<TagsEntity>, ObservableSource<List<TagsEntity>>>) data -> {
                    mTagList = data;

                    addAllTag();

                    if (ValidateUtil.isValidate(mSelectTagArray)) {
                        for (String selectTag : mSelectTagArray) {
                            for (TagsEntity localTag : mTagList) {
                                if (selectTag.equals(localTag.getName())) {
                                    mSelectTagCount++;

                                    localTag.setSelect(true);
                                    mSelectTagBuilder.append(localTag.getName()).append(",");
                                    mSelectTagIdBuilder.append(localTag.getId()).append(",");
                                }
                            }
                        }
                    }

                    //强行加一个全部 如果没有选中标签的话
                    if (mSelectTagCount == 0) {
                        mSelectTagCount++;

                        mTagList.get(0).setSelect(true);
                        mSelectTagBuilder.append(mTagList.get(0).getName()).append(",");
                        mSelectTagIdBuilder.append("");
                    }

                    return Observable.just(data);
                })
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List<TagsEntity>>(this) {
                    @Override
                    public void onResponse(List<TagsEntity> data) {
                        mBinding.setGetTagSuccess(true);

                        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.VISIBLE);

                        // Tags are shown before the package request starts, because that request
                        // reads the id builder filled above.
                        mTagAdapter.update(data);

                        //刷新数据
                        getServicePackageList(false);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Marking the failure makes the next empty-view click retry the tags
                        // instead of the packages.
                        mBinding.setGetTagSuccess(false);

                        mBinding.dropDownMenu.getTabMenuView().setVisibility(View.GONE);

                        mOpRvBinding.optimumRv.loadFail();
                    }
                });
    }

    /**
     * Inserts "全部" at index 0. The tag click handler, reSetSelectTag and setMenuTabText all treat
     * index 0 as the "all" entry.
     */
    public final void addAllTag() {
        if (!ValidateUtil.isValidate(mTagList)) {
            mTagList = new ArrayList<>();
        }

        mTagList.add(0, new TagsEntity("全部"));
    }

    /**
     * Changes only the selection shown in the menu; the builders, and therefore the active filter,
     * change only when complete is pressed.
     */
    public final void reSetSelectTag() {
        for (int i = 0; i < mTagList.size(); i++) {
            TagsEntity tagsEntity = mTagList.get(i);
            tagsEntity.setSelect(i == 0);
        }
        mSelectTagCount = 1;
        mTagAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the trailing comma from the name builder. One selected tag shows "全部人群" when it is the
     * "all" tag, or that tag's own name otherwise; two tags, for example, show "已选择2个标签". The
     * package list is then reloaded with a loading view.
     */
    public final void setMenuTabText(int selectTagCount) {
        if (!TextUtils.isEmpty(mSelectTagBuilder)) {
            mSelectTagBuilder.deleteCharAt(mSelectTagBuilder.length() - 1);
        }

        String tabText;
        if (selectTagCount == 1) {
            tabText = mTagList.get(0).isSelect() ? "全部人群" : mSelectTagBuilder.toString();
        } else {
            tabText = "已选择" + selectTagCount + "个标签";
        }
        mBinding.dropDownMenu.setTabText(tabText);

        getServicePackageList(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_utv:
                reSetSelectTag();
                break;
            // Both builders are rebuilt from the current selection. A tag whose id is 0 adds its
            // name but no id, so choosing only such a tag leaves the id builder empty and the
            // request unfiltered.
            case R.id.complete_tv:
                mSelectTagBuilder.setLength(0);
                mSelectTagIdBuilder.setLength(0);
                int selectTagCount = 0;
                for (TagsEntity tag : mTagList) {
                    if (tag.isSelect()) {
                        selectTagCount++;
                        mSelectTagBuilder.append(tag.getName()).append(",");
                        if (tag.getId() != 0) {
                            mSelectTagIdBuilder.append(tag.getId()).append(",");
                        }
                    }
                }
                setMenuTabText(selectTagCount);

                // Closing the menu comes after the list reload has already started.
                mBinding.dropDownMenu.closeMenu();
                break;
            case R.id.select_tv:
                List<SignServicePackage> selectServicePackList = new ArrayList<>();
                StringBuilder packIdBuilder = new StringBuilder();
                // Only entries still flagged as selected are returned. Their codes are joined with
                // commas, so codes P1 and P2 give "P1,P2" once the last comma is removed; the
                // order follows HashMap iteration.
                for (SignServicePackage servicePackage : mSelectPackageMap.values()) {
                    if (servicePackage.isSelect()) {
                        selectServicePackList.add(servicePackage);
                        packIdBuilder.append(servicePackage.getPackCode()).append(",");
                    }
                }

                if (!TextUtils.isEmpty(packIdBuilder)) {
                    packIdBuilder.delete(packIdBuilder.length() - 1, packIdBuilder.length());
                }

                //通知已选择的服务包
                postEvent(new SelectSignServicePackageEvent(selectServicePackList, packIdBuilder.toString(), mTotalPrice));
                finish();
                break;
            // The empty view retries whichever request failed: the packages if the tags are
            // already loaded, otherwise the tags, which then load the packages again.
            case R.id.empty_status_tv:
                if (mBinding.getGetTagSuccess()) {
                    getServicePackageList(true);
                } else {
                    mOpRvBinding.optimumRv.showLoadingView();
                    getTagList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the doctor sid and the committed tag ids, for example "3,7" after the trailing comma
     * is stripped, or an empty string when no tag filter applies.
     */
    public final void getServicePackageList(boolean isShowLoading) {
        if (isShowLoading) {
            mOpRvBinding.optimumRv.showLoadingView();
        }

        // 去掉末尾的逗号
        if (!TextUtils.isEmpty(mSelectTagIdBuilder) && mSelectTagIdBuilder.charAt(mSelectTagIdBuilder.length() - 1) == ',') {
            mSelectTagIdBuilder.deleteCharAt(mSelectTagIdBuilder.length() - 1);
        }

        NetManager.INSTANCE.getSq580Service().getSignServicePackList(new GetSignPackListBody(TempBean.INSTANCE.getDoctorInfoData().getSid(),
                TextUtils.isEmpty(mSelectTagIdBuilder.toString()) ? "" : mSelectTagIdBuilder.toString()))
                .compose(RxNetUtil.handleResultOnIO())
                .flatMap((Function<List<SignServicePackage>, ObservableSource<List<SignServicePackage>>>) data -> {
                    // Packages in the new page that are already in the map are flagged as selected
                    // so they show checked. Passing isInit true leaves the map and total
                    // unchanged, so an existing price is not added a second time.
                    if (ValidateUtil.isValidate(data)) {
                        if (ValidateUtil.isValidate(mSelectPackageMap)) {
                            for (String key : mSelectPackageMap.keySet()) {
                                for (SignServicePackage servicePackage : data) {
                                    if (key.equals(servicePackage.getPackCode())) {
                                        servicePackage.setSelect(true);
                                        setSelectPackage(servicePackage, true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    return Observable.just(data);
                })
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List<SignServicePackage>>(this) {
                    @Override
                    public void onResponse(List<SignServicePackage> data) {
                        if (ValidateUtil.isValidate(data)) {
                            mAdapter.update(data);
                        } else {
                            // An empty result clears the old rows and switches the list to its
                            // empty state.
                            mAdapter.clear();
                            mOpRvBinding.optimumRv.setEmptyType(2147483628L);
                        }

                        // The count is the map size, so it includes chosen packages that the
                        // current tag filter hides. The text is rebuilt here and after each
                        // selection toggle.
                        mBinding.totalTv.setText(SpannableUtil.changeTextColor(mRedSpan
                                , "当前已选择" + mSelectPackageMap.size() + "项服务包，总金额：" + ServicePackageUtil.customFormat("¥0.##", mTotalPrice)
                                , ServicePackageUtil.customFormat("¥0.##", mTotalPrice)));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mOpRvBinding.optimumRv.loadFail();
                    }
                });
    }

    /**
     * Handles clicks on child views of a package row; every case ends by redrawing that row.
     */
    @Override
    public void onItemClick(View view, int position, SignServicePackage item) {
        switch (view.getId()) {
            case R.id.select_iv:
                // The flag is flipped first, then setSelectPackage adds or removes the map entry.
                // With a price of 50 and a total of 0, the first tap gives 50 and one item, and
                // the second tap goes back to 0 and none.
                item.setSelect(!item.isSelect());
                setSelectPackage(item, false);
                mBinding.totalTv.setText(SpannableUtil.changeTextColor(mRedSpan
                        , "当前已选择" + mSelectPackageMap.size() + "项服务包，总金额：" + ServicePackageUtil.customFormat("¥0.##", mTotalPrice)
                        , ServicePackageUtil.customFormat("¥0.##", mTotalPrice)));
                break;
            case R.id.service_package_content_rl:
                item.setOpen(!item.isOpen());
                // Expanding or collapsing changes the row height, so the list scrolls to keep the
                // tapped row in view.
                mOpRvBinding.optimumRv.getRecyclerView().scrollToPosition(position);
                break;
            default:
                break;
        }

        mAdapter.notifyItemChanged(position);
    }

    /**
     * When the code is not yet in the map, the package is added and its price is added to the
     * total. When it is already there, a user toggle (isInit false) removes it and subtracts its
     * price, while a list reload (isInit true) leaves both unchanged.
     */
    public final void setSelectPackage(SignServicePackage servicePackage, boolean isInit) {
        if (mSelectPackageMap.containsKey(servicePackage.getPackCode())) {
            if (!isInit) {
                mSelectPackageMap.remove(servicePackage.getPackCode());
                mTotalPrice -= servicePackage.getRealAmount();
            }
        } else {
            mSelectPackageMap.put(servicePackage.getPackCode(), servicePackage);
            mTotalPrice += servicePackage.getRealAmount();
        }
    }
}
