/*
 * Lets a doctor write a push message with a title, content, up to nine pictures and a target
 * audience, then send it. initViews binds a SendTopicBody whose crowd type starts at 1 and sets up
 * a four-column picture grid whose last item is always an "add" tile; drag-to-reorder is attached
 * to the grid. Pictures come from the gallery picker in addPicNext, and the chosen LocalMedia
 * objects are kept so the picker can preselect them next time. Tag choices come back from
 * SelectTagPushActivity as a SelectTagEvent that updates the same body. sendTopic checks the
 * fields and the allowed hours, copies the picture paths in grid order, and sends the body on a
 * thread pool.
 */
package com.sq580.doctor.ui.activity.doctorpush.send;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActDoctorPushSendBinding;
import com.sq580.doctor.databinding.ItemDbPictureBinding;
import com.sq580.doctor.entity.netbody.SendTopicBody;
import com.sq580.doctor.eventbus.SendDocPushEvent;
import com.sq580.doctor.eventbus.doctorpush.SelectTagEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.doctor.util.ImageLoaderUtils;
import com.sq580.doctor.util.PictureUtil;
import com.sq580.doctor.widgets.itemtouch.CallbackItemTouch;
import com.sq580.doctor.widgets.itemtouch.CustomItemTouchCallback;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorPushActivity extends BaseActivity<ActDoctorPushSendBinding> implements CallbackItemTouch, OnItemClickListener<String> {

    /**
     * Empty path used as the trailing "add picture" item. The adapter data always ends with it, so
     * the number of pictures is the item count minus one.
     */
    public String mAddPushPictures = "";
    public SendTopicBody mSendTopicBody;

    /**
     * Raw list of LocalMedia from the last gallery result. It is passed back to the picker as
     * preselected data and shrinks when a thumbnail is deleted.
     */
    public List mImageItems = new ArrayList<>();
    public BaseMixtureDBAdapter mAdapter;
    /**
     * Three-thread pool created in initViews; sendTopic submits the network call to it.
     */
    public ExecutorService mFixedThreadPool;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        //默认全员
        mSendTopicBody = new SendTopicBody();
        // Per the comment above, type 1 is the whole audience; sendTopic drops the tags for this
        // type.
        mSendTopicBody.setCrowdtype(1);
        mBinding.setSendTopicBody(mSendTopicBody);
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> {

            sendTopic();
        });
        mFixedThreadPool = Executors.newFixedThreadPool(3);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        SparseIntArray itemViews = new SparseIntArray();
        itemViews.put(0, R.layout.item_db_picture);
        itemViews.put(1, R.layout.item_db_add_picture);
        // The view type picks the layout through the SparseIntArray keys: 0 maps to
        // item_db_picture and 1 to item_db_add_picture.
        mAdapter = new BaseMixtureDBAdapter(this, itemViews) {
            @Override
            public int getItemViewType(int position) {
                // 最后一项是加号图片
                if (position == mAdapter.getItemCount() - 1) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };
        // Turns on the delete button for picture items. The add tile binds a different class, so
        // the instanceof check skips it.
        mAdapter.setDecorator((BaseBindViewHolder holder, int position, int viewType) -> {

            if (holder.getBinding() instanceof ItemDbPictureBinding) {
                ((ItemDbPictureBinding) holder.getBinding()).setHasDel(true);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        //添加一个加号图片
        mAdapter.update(Arrays.asList(mAddPushPictures));
        // Drag events from this callback reach itemTouchOnMove on this activity.
        CustomItemTouchCallback callbackItemTouch = new CustomItemTouchCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callbackItemTouch);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
    }

    /**
     * 发送医生推送
     */
    public final void sendTopic() {
        //验证
        long currentTimeMillis = System.currentTimeMillis();
        // Both window bounds are taken from today's date on one reused Calendar. Start is 07:00:00
        // and end is 22:00:00, and both checks exclude the bound itself; at 21:59 a send goes
        // through, at 22:30 only the toast shows.
        Calendar calendar = Calendar.getInstance();
        long startMills = getTimeMill(calendar, currentTimeMillis, 7);
        long endMills = getTimeMill(calendar, currentTimeMillis, 22);
        // Title and content are checked before the time window, so an empty field is reported even
        // outside sending hours.
        if (TextUtils.isEmpty(mSendTopicBody.getTitle())) {
            showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mSendTopicBody.getContent())) {
            showToast("请输入内容");
            return;
        }
        if (currentTimeMillis > startMills && currentTimeMillis < endMills) {
            showNoTitleLoadingDialog("正在发送医生推送…");
            // More than one item means at least one picture besides the add tile.
            if (mAdapter.getItemCount() > 1) {
                mSendTopicBody.setHaspictures(1);
                List<String> pathList = new ArrayList<>();
                // Data size minus one skips the trailing add tile. For example, 4 items give paths
                // from positions 0 to 2, in the on-screen order that dragging may have changed.
                int itemCount = mAdapter.getData().size() - 1;
                for (int i = 0; i < itemCount; i++) {
                    pathList.add((String) mAdapter.getItem(i));
                }
                mSendTopicBody.setPictures(pathList);
            } else {
                mSendTopicBody.setHaspictures(0);
            }
            // When the whole audience is chosen, tags are sent as null even if an earlier tag
            // selection had set them.
            if (mSendTopicBody.getCrowdtype() == 1) {
                mSendTopicBody.setTags(null);
            }
            // The body is sent with mUUID. On success a SendDocPushEvent is posted and the confirm
            // dialog's button finishes the activity. On error the loading dialog is hidden and the
            // server message is shown.
            mFixedThreadPool.execute(() -> Sq580Controller.INSTANCE.sendTopic(mSendTopicBody, mUUID, new GenericsCallback<DataErrorMes>(this) {

                @Override
                public void onCallResponse(DataErrorMes response) {
                    hideDialog();
                    postEvent(new SendDocPushEvent());
                    showOnlyConfirmCallback(getString(R.string.send_docpush_success_tip), "好的", (dialog, action) -> finish());

                }

                @Override
                public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                    Logger.t("DoctorPushActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                    hideDialog();
                    showToast(errorMes);
                }
            }));
        } else {
            showToast("为避免打扰居民，请于7:00-22:00发送消息给居民");
        }
    }

    /**
     * Returns the timestamp of the same day at sethour:00:00 by overwriting the hour, minute and
     * second of the given Calendar. Milliseconds are kept from currentTimeMillis, and the Calendar
     * is left modified.
     */
    public final long getTimeMill(Calendar calendar, long currentTimeMillis, int sethour) {
        calendar.setTimeInMillis(currentTimeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, sethour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Opens the tag picker with the current tag text, which is joined by "、", so the picker can
     * preselect those tags.
     */
    public void onClick(View view) {
        SelectTagPushActivity.newInstance(this, mBinding.tagTv.getText().toString());
    }

    @Override
    public void itemTouchOnMove(int oldPosition, int newPosition) {

        // Any move from or to the add tile's position is ignored, so the tile stays last.
        if (oldPosition == mAdapter.getItemCount() - 1 || newPosition == mAdapter.getItemCount() - 1) {
            return;
        }

        //交换数据
        Collections.swap(mAdapter.getData(), oldPosition, newPosition);
        //交换adapter的位置
        mAdapter.notifyItemMoved(oldPosition, newPosition);

    }

    @Override
    public void onItemClick(View v, int position, String o) {
        int id = v.getId();
        // The add tile asks for storage permissions, and the gallery opens only through the
        // granted callback.
        if (id == R.id.add_iv) {
            checkAndShowRequestPermission("开启存储权限", "开启后，可选择手机相册中的相片推送相关医疗健康咨询信息。社区580在未经许可前，不会访问您的存储空间", pers -> addPicNext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (id == R.id.thumbnail_img) {
            ArrayList<String> mItems = new ArrayList<>();
            // Pictures come before the add tile, so the clicked position is also the index into
            // mItems.
            int itemCount = mAdapter.getItemCount() - 1;
            for (int i = 0; i < itemCount; i++) {
                mItems.add((String) mAdapter.getItem(i));
            }
            ImageBrowserActivity.startImageBrowser(this, position, mItems);
        }

        if (id == R.id.del_img) {
            // Removes the item from the adapter first, then drops the LocalMedia with the same
            // path so the picker no longer preselects it. If several entries match, only the last
            // one found is removed.
            mAdapter.remove(position);
            if (ValidateUtil.isValidate(mImageItems)) {
                int index = -1;
                for (int i = 0; i < mImageItems.size(); i++) {
                    LocalMedia localMedia = (LocalMedia) mImageItems.get(i);
                    if (ImageLoaderUtils.getPath(localMedia).equals(o)) {
                        index = i;
                    }
                }
                if (index != -1) {
                    mImageItems.remove(index);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * add picture
     */
    public final void addPicNext() {
        // A count of 10 means 9 pictures plus the add tile.
        if (mAdapter.getItemCount() == 10) {
            showToast("最多只能上传9张图片");
            return;
        }
        // 单选 多选
        PictureUtil.openGallery(this)
                .setSelectionMode(2)
                .setMaxSelectNum(9)
                .setSelectedData(mImageItems)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList result) {
                        // The result replaces the whole selection, because the picker was given
                        // the previous one. The grid is rebuilt in result order, so any drag order
                        // is lost, and the add tile is appended again.
                        mImageItems = result;
                        List<String> arrayRes = new ArrayList<>();

                        for (LocalMedia localMedia : (ArrayList<LocalMedia>) result) {
                            arrayRes.add(ImageLoaderUtils.getPath(localMedia));
                        }
                        arrayRes.add(mAddPushPictures);
                        //添加一个加号图片
                        mAdapter.update(arrayRes);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTagEvent(SelectTagEvent event) {
        // Shows the joined tag names and stores the tag array and crowd type sent by
        // SelectTagPushActivity (1 for everyone, 2 for specific tags).
        mBinding.tagTv.setText(event.getTagStr());
        mSendTopicBody.setTags(event.getTagArray());
        mSendTopicBody.setCrowdtype(event.getSelectType());
    }
}
