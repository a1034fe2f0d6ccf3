/*
 * Lists citizens' service package orders in a paged, pull-to-refresh list under a two-tab
 * drop-down menu: the first tab filters by several tags at once, the second by a single
 * sub-status. On start it chains three requests: sub-statuses, then tag groups, then the first
 * page of the list. The menu is shown only once all three succeed. Both menus write their choice
 * into the shared request body, reset paging and reload page one. Tapping an order opens its
 * detail, and a later add-record event raises that row's completed count.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActServicePackageManageBinding;
import com.sq580.doctor.databinding.LayoutOpRvBinding;
import com.sq580.doctor.databinding.LayoutSelectOtherTagMenuBinding;
import com.sq580.doctor.databinding.LayoutSelectTagMenuBinding;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetCitizenListBody;
import com.sq580.doctor.entity.sq580.servicepackage.PackAndSubStatusData;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.entity.sq580.servicepackage.SubStatus;
import com.sq580.doctor.entity.sq580.servicepackage.Tag;
import com.sq580.doctor.entity.sq580.servicepackage.TagStatusData;
import com.sq580.doctor.eventbus.servicepackage.AddServiceRecordEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.search.SearchDbActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.dropdownmenu.interfaces.MenuClickListener;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicePackageManageActivity extends BaseActivity<ActServicePackageManageBinding> implements View.OnClickListener, OnItemClickListener<ServicePackageOrder> {
    /**
     * Tab titles, with index 0 for the tag menu and index 1 for the status menu; this matches the
     * order in which initMenuView adds the menu views and the selectIndex checked in onMenuClick.
     */
    public String[] mHeaders = {"服务包类型", "服务进程"};
    public View mSelectTabView;
    public LayoutOpRvBinding mRvBinding;
    public BaseDBAdapter<ServicePackageOrder> mAdapter;
    public List mTagList;
    public List mStatusList;
    /**
     * Comma-joined names of the confirmed tags, starting as "全部,"; onMenuClick reads it back, so
     * toggles left unconfirmed are dropped when the tag menu reopens.
     */
    public StringBuilder mSelectTagBuilder;
    /**
     * Comma-joined UUIDs of the confirmed tags, rebuilt in confirmTag and sent without its
     * trailing comma as the disease tag filter.
     */
    public StringBuilder mSelectTagUidBuilder;
    /**
     * 1 when the combined first load failed, 2 when a later list load failed; this decides what a
     * tap on the empty view retries.
     */
    public int mErrorType;
    public GetCitizenListBody mGetCitizenListBody;
    /**
     * Number of tags now marked selected in the tag menu, the all tag included; when toggles bring
     * it to zero, the all tag is selected again.
     */
    public int mSelectTagCount;
    /**
     * Next page to request; reset to 1 on refresh and advanced after each response while below the
     * server's max page.
     */
    public int mPage = 1;
    public BaseDBAdapter mFirstTagAdapter;
    public BaseDBAdapter mSecondTagAdapter;
    /**
     * Row of the last opened order, used to update that row when an add-record event arrives.
     */
    public int mEnterPosition;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // One request body serves every list request; menu choices change it in place before
        // reloading.
        mGetCitizenListBody = new GetCitizenListBody(mPage);
        mBinding.commonActionbar.getRightTv().setTextColor(ContextCompat.getColor(this, R.color.default_theme_color));
        mBinding.commonActionbar.getRightIv().setOnClickListener(v -> SearchDbActivity.newInstance(this, 0, false, true));
        // The empty view stays up until the menu data loads, and its click goes to onClick, which
        // retries according to mErrorType.
        mBinding.dropMenuSv.showEmpty(Integer.MAX_VALUE);
        mBinding.dropMenuSv.setEmptyClick(this);
        initMenuView();
        initMenuAndOrderData();
    }

    private void initMenuView() {
        // The tab bar stays hidden until initMenuAndOrderData has both menu lists.
        mBinding.topDropDownMenu.getTabMenuView().setVisibility(View.GONE);
        mSelectTagBuilder = new StringBuilder();
        // The default confirmed selection is the all tag, so the first opening of the tag menu
        // marks only that tag.
        mSelectTagBuilder.append("全部").append(",");
        mSelectTagUidBuilder = new StringBuilder();
        List<View> views = new ArrayList<>();
        mTagList = new ArrayList<>();
        mStatusList = new ArrayList<SubStatus>();
        LayoutSelectTagMenuBinding contentBinding = LayoutSelectTagMenuBinding.bind(getLayoutInflater().inflate(R.layout.layout_select_tag_menu, null));
        contentBinding.setClick(this);
        RecyclerView selectTagRv = contentBinding.tagRv;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        selectTagRv.setLayoutManager(layoutManager);
        selectTagRv.addItemDecoration(DividerUtil.getDefaultDivider(this));
        // The all tag at position 0 and the specific tags exclude each other. Example: with all
        // selected (count 1), tapping tag 2 clears all and sets the count to 0, then selects tag
        // 2, giving count 1. Tapping tag 2 again drops the count to 0, so all is selected again
        // and the count returns to 1.
        mFirstTagAdapter = new BaseDBAdapter<Tag>((View v, int position, Tag tag) -> {
            boolean isAllSelected = ((Tag) mTagList.get(0)).isSelect();
            if (position == 0) { //全部
                // Tapping the all tag when it is already selected changes nothing.
                if (isAllSelected) {
                    return;
                } else {
                    reSetSelectTag();
                }
            } else {
                if (isAllSelected) { //选中其他的标签时，取消全选标签
                    mSelectTagCount = 0;
                    ((Tag) mTagList.get(0)).setSelect(false);
                    mFirstTagAdapter.notifyItemChanged(0);
                }
                if (tag.isSelect()) {
                    mSelectTagCount--;
                } else {
                    mSelectTagCount++;
                }
                tag.setSelect(!tag.isSelect());
                mFirstTagAdapter.notifyItemChanged(position);
                if (mSelectTagCount == 0) { //当没有选中的标签时，就把全选标签选中
                    ((Tag) mTagList.get(0)).setSelect(true);
                    mFirstTagAdapter.notifyItemChanged(0);
                    mSelectTagCount++;
                }
            }
        }, R.layout.item_db_service_select_tag);
        selectTagRv.setAdapter(mFirstTagAdapter);
        LayoutSelectOtherTagMenuBinding otherContentBinding = LayoutSelectOtherTagMenuBinding.bind(getLayoutInflater().inflate(R.layout.layout_select_other_tag_menu, null));
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        otherContentBinding.tagRv.setLayoutManager(gridLayoutManager);
        otherContentBinding.tagRv.addItemDecoration(DividerUtil.getDefaultDivider(this));
        // Only one status can be checked: the handler unchecks every status, checks the tapped one
        // and reloads at once. Position 0 is the inserted all entry, which clears the status
        // filter.
        mSecondTagAdapter = new BaseDBAdapter<SubStatus>((View v, int position, SubStatus status) -> {
            for (SubStatus status1 : (List<SubStatus>) mStatusList) {
                status1.setCheck(false);
            }
            status.setCheck(true);
            mBinding.topDropDownMenu.setTabText(position == 0 ? "服务进程" : status.getName());
            if (position == 0) {
                mGetCitizenListBody.setSubStatus(null);
            } else {
                mGetCitizenListBody.setSubStatus(((SubStatus) mStatusList.get(position)).getSubStatus());
            }
            mBinding.topDropDownMenu.closeMenu();
            mRvBinding.optimumRv.showLoadingView();
            getData(true);
        }, R.layout.item_db_other_select_tag);
        otherContentBinding.tagRv.setAdapter(mSecondTagAdapter);
        views.add(contentBinding.getRoot());
        views.add(otherContentBinding.getRoot());
        // The list is the drop-down menu's content view, shown below the tabs.
        mRvBinding = LayoutOpRvBinding.bind(getLayoutInflater().inflate(R.layout.layout_op_rv, null));
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_service_package);
        mRvBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mRvBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        mRvBinding.optimumRv.getRecyclerView().setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mRvBinding.optimumRv.setAdapter(mAdapter);
        mRvBinding.optimumRv.setEmptyType(Integer.MAX_VALUE - 14);
        mRvBinding.optimumRv.setEmptyOnClick(this);
        // Pull to refresh reloads page one, while load-more requests mPage, which the previous
        // response has already advanced.
        mRvBinding.optimumRv.setRefreshListener((PtrFrameLayout ptrFrameLayout) -> getData(true), new Sq580HeaderView(this));
        mRvBinding.optimumRv.setLoadMoreHandler((LoadMoreContainer loadMoreContainer) -> getData(false), new Sq580LoadMoreView(this));
        mRvBinding.optimumRv.setEmptyOnClick(this);
        mBinding.topDropDownMenu.setDropDownMenu(Arrays.asList(mHeaders), views, mRvBinding.getRoot(), new MenuClickListener() {
            @Override
            public void onMenuClick(View v, int selectIndex) {
                // When the tag tab opens, the selection is rebuilt from the confirmed names, so
                // tags toggled but not confirmed last time are cleared.
                mSelectTabView = v;
                if (selectIndex == 0) {
                    String[] selectTagNames = mSelectTagBuilder.toString().split(",");
                    // The count comes from the stored names; for example "a,b" gives 2, which
                    // matches the tags the loop below marks when each name is in mTagList.
                    mSelectTagCount = selectTagNames.length;
                    for (Tag tag : (List<Tag>) mTagList) {
                        tag.setSelect(false);
                        for (String selectTagName : selectTagNames) {
                            if (selectTagName.equals(tag.getName())) {
                                tag.setSelect(true);
                            }
                        }
                    }
                    mFirstTagAdapter.update(mTagList);
                } else {
                    // The status menu keeps the checks set by its click handler, so here it is
                    // only refreshed.
                    mSecondTagAdapter.update(mStatusList);
                }
                mBinding.topDropDownMenu.switchMenu(mSelectTabView);
            }

            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Selects only the all tag and sets the count to 1; the all tag and the reset button use it,
     * and it leaves the confirmed names unchanged.
     */
    private void reSetSelectTag() {
        for (int i = 0; i < mTagList.size(); i++) {
            ((Tag) mTagList.get(i)).setSelect(i == 0);
        }
        mSelectTagCount = 1;
        mFirstTagAdapter.notifyDataSetChanged();
    }

    /**
     * Loads both menu lists and the first page in one chain. Each flatMap stores its list with an
     * all entry inserted at index 0 before it issues the next request, so any failure leaves the
     * menus hidden.
     */
    public final void initMenuAndOrderData() {
        NetManager.INSTANCE.getSq580Service().getPackAndSubStatus()
                .compose(RxNetUtil.handleResultOnIO())
                .flatMap(packAndSubStatusData -> {
                    mStatusList = ((PackAndSubStatusData) packAndSubStatusData).getSubStatus();
                    // Index 0 is the all status, checked by default; the status click handler
                    // depends on this position.
                    mStatusList.add(0, new SubStatus("全部", true));
                    return (ObservableSource) NetManager.INSTANCE.getSq580Service().getTagStatus();
                }).flatMap(rsp -> {
                    mTagList = ((TagStatusData) ((BaseRsp) rsp).getData()).getTagByGroupRsps();
                    // The all tag carries the total from the tag response and starts selected.
                    mTagList.add(0, new Tag("全部", ((TagStatusData) ((BaseRsp) rsp).getData()).getTotal(), true));
                    return (ObservableSource) NetManager.INSTANCE.getSq580Service().getCitizenList(mGetCitizenListBody);
                }).compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<StandardArrayResponse>(this) {

                    @Override
                    public void onResponse(StandardArrayResponse standardArrayResponse) {
                        mBinding.topDropDownMenu.getTabMenuView().setVisibility(View.VISIBLE);
                        mBinding.dropMenuSv.showContent();
                        mFirstTagAdapter.update(mTagList);
                        mSecondTagAdapter.update(mStatusList);
                        // The page advances only while more pages remain; for example, with max
                        // page 3, loading page 1 leaves mPage at 2.
                        if (mPage < standardArrayResponse.getMaxPage()) {
                            mPage++;
                        }
                        mRvBinding.optimumRv.loadSuccess(false, standardArrayResponse.getList(), standardArrayResponse.getRowCount(), Integer.MAX_VALUE - 14);
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        mBinding.dropMenuSv.showEmpty();
                        // Error type 1 makes the empty view retry this whole chain.
                        mErrorType = 1;
                        mAdapter.clear();
                    }
                });
    }

    /**
     * Fetches one page with the current filters: a refresh restarts at page 1, otherwise it asks
     * for mPage; refresh is also passed on to loadSuccess.
     */
    private void getData(final boolean refresh) {
        if (refresh) {
            mPage = 1;
        }
        mGetCitizenListBody.setPageNum(mPage);
        NetManager.INSTANCE.getSq580Service().getCitizenList(mGetCitizenListBody)
                .compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<StandardArrayResponse>(this) {

                    @Override
                    public void onResponse(StandardArrayResponse standardArrayResponse) {
                        mRvBinding.optimumRv.hideLoadingView();
                        if (mPage < standardArrayResponse.getMaxPage()) {
                            mPage++;
                        }
                        mRvBinding.optimumRv.loadSuccess(refresh, standardArrayResponse.getList(), standardArrayResponse.getRowCount(), Integer.MAX_VALUE - 14);
                    }

                    @Override
                    public void onError(int errCode, String msg) {
                        mRvBinding.optimumRv.loadFail(Integer.MAX_VALUE);
                        // Error type 2 makes the empty view reload only the list.
                        mErrorType = 2;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Empty view: retry whatever failed last.
            case R.id.empty_status_tv:
                if (mErrorType == 1) {
                    mBinding.dropMenuSv.showLoading();
                    initMenuAndOrderData();
                } else {
                    mRvBinding.optimumRv.showLoadingView();
                    getData(true);
                }
                break;
            // The reset and complete buttons belong to the tag menu layout, whose click handler is
            // this activity.
            case R.id.reset_utv:
                reSetSelectTag();
                break;
            case R.id.complete_tv:
                confirmTag();
                break;
        }
    }

    /**
     * Commits the tag menu: it rebuilds the confirmed names and UUIDs from the selected tags,
     * updates the tab title, sets the disease tag filter and reloads page one.
     */
    public final void confirmTag() {
        mSelectTagBuilder.setLength(0);
        mSelectTagUidBuilder.setLength(0);
        int selectTagCount = 0;
        for (Tag tag : (List<Tag>) mTagList) {
            if (tag.isSelect()) {
                selectTagCount++;
                mSelectTagBuilder.append(tag.getName()).append(",");
                // Only tags with a valid UUID add to the filter; a selected tag without one adds
                // only its name.
                if (ValidateUtil.isValidate(tag.getTagUuid())) {
                    mSelectTagUidBuilder.append(tag.getTagUuid()).append(",");
                }
            }
        }
        setMenuTabText(selectTagCount);
        // A length above 1 means at least one UUID plus its comma; for example "u1,u2," is sent as
        // "u1,u2". Otherwise the filter is cleared.
        if (mSelectTagUidBuilder.length() > 1) {
            mGetCitizenListBody.setDiseaseTag(mSelectTagUidBuilder.deleteCharAt(mSelectTagUidBuilder.length() - 1).toString());
        } else {
            mGetCitizenListBody.setDiseaseTag(null);
        }
        mBinding.topDropDownMenu.closeMenu();
        mRvBinding.optimumRv.showLoadingView();
        getData(true);
    }

    /**
     * Strips the trailing comma from the confirmed names, or puts back "全部," when nothing was
     * selected. It then titles the tab: the default title for no tags or the all tag alone, the
     * single tag's name, or a count such as 已选择3个标签.
     */
    private void setMenuTabText(int selectTagCount) {
        if (!TextUtils.isEmpty(mSelectTagBuilder)) {
            mSelectTagBuilder.deleteCharAt(mSelectTagBuilder.length() - 1);
        } else {
            mSelectTagBuilder.append("全部").append(",");
        }
        if (selectTagCount == 0) {
            mBinding.topDropDownMenu.setTabText("服务包类型");
        } else if (selectTagCount == 1) {
            mBinding.topDropDownMenu.setTabText(((Tag) mTagList.get(0)).isSelect() ? "服务包类型" : mSelectTagBuilder.toString());
        } else {
            mBinding.topDropDownMenu.setTabText("已选择" + selectTagCount + "个标签");
        }
    }

    @Override
    public void onItemClick(View view, int position, ServicePackageOrder servicePackageOrder) {
        // Kept so addServiceRecordEvent can update this row on return.
        mEnterPosition = position;
        ServicePackageDetailActivity.newInstance(this, servicePackageOrder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addServiceRecordEvent(AddServiceRecordEvent event) {
        // Relies on the adapter still holding the opened order at mEnterPosition.
        ServicePackageOrder servicePackageOrder = mAdapter.getData().get(mEnterPosition);
        servicePackageOrder.setItemComplete(servicePackageOrder.getItemComplete() + 1);
        mAdapter.notifyItemChanged(mEnterPosition);
    }
}
