/*
 * Shows the chat for one insurance inquiry and lets the doctor send messages in it. The history
 * comes from the server one page at a time: the first load replaces the list, and pulling down
 * prepends older pages. Each loaded or sent message's time is recorded in mTimeMap, and the row
 * decorator reads that map to decide which rows show a time. A sent message is added to the list
 * at once and then updated in place when the server accepts or rejects it. Finishing posts a quit
 * event.
 */
package com.sq580.doctor.ui.activity.insurance.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActInsuranceChatBinding;
import com.sq580.doctor.databinding.ItemDbInsuranceChatReceivedMessageBinding;
import com.sq580.doctor.databinding.ItemDbInsuranceChatSendMessageBinding;
import com.sq580.doctor.entity.insurance.Chat;
import com.sq580.doctor.entity.insurance.ChatDoctor;
import com.sq580.doctor.entity.insurance.Inquiry;
import com.sq580.doctor.entity.netbody.insurance.ChatDoctorBody;
import com.sq580.doctor.entity.netbody.insurance.ChatGetListBody;
import com.sq580.doctor.eventbus.insurance.InsuranceChatQuitEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class InsuranceChatActivity extends BaseActivity<ActInsuranceChatBinding> implements OnItemClickListener<Chat>, OnRefreshListener
{

    /**
     * The inquiry being chatted about, read from the launch bundle; its user code, user name and
     * consult id go into every request.
     */
    public Inquiry mInquiry;

    /**
     * Maps a minute string such as "2020/01/02 10:05" to the earliest send time seen in that
     * minute; the row decorator looks for each row's time among the values.
     */
    public HashMap<String, Long> mTimeMap;

    public BaseMixtureDBAdapter mAdapter;

    /**
     * Page to request next; a fresh load resets it to 1, and each non-empty page adds one.
     */
    public int mPageNum = 1;

    public static void newInstance(BaseCompatActivity context, Inquiry inquiry)
    {
        Bundle bundle = new Bundle();
        // The "inquiry" key must match the one read in getBundleExtras.
        bundle.putSerializable("inquiry", inquiry);
        context.readyGo(InsuranceChatActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mInquiry = (Inquiry) extras.getSerializable("inquiry");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
        // The right action-bar icon reloads from page 1 and shows the loading view while it waits.
        mBinding.commonActionbar.getRightIv().setOnClickListener(v ->
        {
            mBinding.optimumRv.showLoadingView();
            getMessageData(false);
        });
        mBinding.commonActionbar.getTitleTv().setText(mInquiry.getUserName());

        mTimeMap = new HashMap<>();
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(0, R.layout.item_db_insurance_chat_send_message);
        sparseIntArray.put(1, R.layout.item_db_insurance_chat_received_message);
        mAdapter = new BaseMixtureDBAdapter(this, sparseIntArray)
        {
            @Override
            public int getItemViewType(int position)
            {
                // Chat type 0 uses the sent-message layout and type 1 the received layout; any
                // other type falls back to the adapter's default view type.
                if (((Chat) (mAdapter.getItem(position))).getType() == 0)
                {
                    return 0;
                }
                else if (((Chat) (mAdapter.getItem(position))).getType() == 1)
                {
                    return 1;
                }
                return super.getItemViewType(position);
            }
        };
        // Only the earliest message of each minute shows its time
        mAdapter.setDecorator((binding, position, viewType) ->
        {
            if (binding.getBinding() instanceof ItemDbInsuranceChatSendMessageBinding)
            {
                ((ItemDbInsuranceChatSendMessageBinding) binding.getBinding()).tvTime.setVisibility(mTimeMap.containsValue(((Chat) (mAdapter.getItem(position))).getSenderDate()) ? View.VISIBLE : View.GONE);
            }
            else if (binding.getBinding() instanceof ItemDbInsuranceChatReceivedMessageBinding)
            {
                ((ItemDbInsuranceChatReceivedMessageBinding) binding.getBinding()).tvTime.setVisibility(mTimeMap.containsValue(((Chat) (mAdapter.getItem(position))).getSenderDate()) ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        mBinding.optimumRv.setAdapter(mAdapter);
        getMessageData(false);
    }

    // Keeps the earliest send time for each minute
    public void doAnalyzeTime(long senderDate)
    {
        // Example: messages at 10:05:40 and then 10:05:10 share the key for 10:05, so the map ends
        // up holding the 10:05:10 time, and only that row shows a time.
        String key = TimeUtil.longToString(senderDate, "yyyy/MM/dd HH:mm");
        if (mTimeMap.containsKey(key))
        {
            if (senderDate < mTimeMap.get(key))
            {
                mTimeMap.put(key, senderDate);
            }
        }
        else
        {
            mTimeMap.put(key, senderDate);
        }
    }

    public final void getMessageData(boolean historyData)
    {
        int lastId = 0;
        // A history load pages back from the top item's id and keeps the page counter; without any
        // items, lastId stays 0.
        if (historyData)
        {
            if (ValidateUtil.isValidate(mAdapter.getData()))
            {
                lastId = ((Chat) mAdapter.getItem(0)).getId();
            }
        }
        else
        {
            // A fresh load starts again at page 1 and disables sending until the request ends
            // either way.
            mPageNum = 1;
            mBinding.sendUtv.setEnabled(false);
        }
        NetManager.INSTANCE.getSq580Service().insuranceChatGetList(new ChatGetListBody(mInquiry.getUserCode(), mPageNum, lastId))
                .compose(RxNetUtil.handleStandardArrayResultOnIO())
                .flatMap((Function<StandardArrayResponse<Chat>, ObservableSource<List<Chat>>>) entityStandardArrayResponse ->
                {
                    // The page is reversed before display, and its times are recorded here, before
                    // the rows are bound, so the decorator can already see them.
                    Collections.reverse(entityStandardArrayResponse.getList());
                    if (ValidateUtil.isValidate(entityStandardArrayResponse.getList()))
                    {
                        mPageNum++;
                        for (Chat item : entityStandardArrayResponse.getList())
                        {
                            doAnalyzeTime(item.getSenderDate());
                        }
                    }
                    return Observable.just(entityStandardArrayResponse.getList());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<List<Chat>>(InsuranceChatActivity.this)
                {
                    @Override
                    public void onResponse(List<Chat> list)
                    {
                        mBinding.sendUtv.setEnabled(true);
                        // Older messages are prepended only when the list already has items;
                        // otherwise the result replaces the whole list.
                        if (historyData && ValidateUtil.isValidate(mAdapter.getData()))
                        {
                            if (ValidateUtil.isValidate(list))
                            {
                                mAdapter.insertAll(list, 0);
                                // The row that was on top now sits at index list.size(); rebinding
                                // it lets it hide its time if the new page brought an earlier
                                // message in the same minute.
                                if (mAdapter.getItemCount() > list.size())
                                {
                                    mAdapter.notifyItemChanged(list.size());
                                }
                            }
                            else
                            {
                                // An empty history page only ends the pull-down indicator.
                                mBinding.optimumRv.refreshComplete();
                            }
                        }
                        else
                        {
                            mAdapter.update(list);
                        }
                        // Only a fresh load with messages jumps to the newest message at the
                        // bottom.
                        if (!historyData && ValidateUtil.isValidate(list))
                        {
                            mBinding.optimumRv.getRecyclerView().scrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    }

                    @Override
                    public void onError(int code, String msg)
                    {
                        mBinding.sendUtv.setEnabled(true);
                        showToast(msg);
                        // History loads run from the pull-down, so the error ends that indicator;
                        // fresh loads hide the loading view instead.
                        if (historyData)
                        {
                            mBinding.optimumRv.refreshComplete();
                        }
                        else
                        {
                            mBinding.optimumRv.hideLoadingView();
                        }
                    }
                });
    }

    /**
     * Posts the message text for the inquiry's user and consult; i is the adapter position of the
     * row to update when the answer comes.
     */
    public final void sendMessage(Chat chat, int i)
    {
        ChatDoctorBody chatDoctorBody = new ChatDoctorBody(chat.getMessage(), mInquiry.getUserCode(), mInquiry.getUserName(), mInquiry.getConsultId());
        NetManager.INSTANCE.getSq580Service().insuranceChatDoctor(chatDoctorBody)
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<ChatDoctor>(InsuranceChatActivity.this)
                {
                    @Override
                    public void onResponse(ChatDoctor chatDoctor)
                    {
                        // Status 1 marks the message as accepted, and the id from the server
                        // replaces the local one.
                        chat.setSendStatus(1);
                        chat.setId(chatDoctor.getId());
                        mAdapter.notifyItemChanged(i);
                    }

                    @Override
                    public void onError(int code, String msg)
                    {
                        ((Chat) mAdapter.getItem(i)).setSendStatus(2);
                        mAdapter.notifyItemChanged(i);
                        showToast(msg);
                    }
                });
    }

    public void onClick(View view)
    {
        // Blank input sends nothing.
        String content = mBinding.contentEd.getText().toString();
        if (TextUtils.isEmpty(content))
        {
            return;
        }
        Chat chat = new Chat(content, System.currentTimeMillis(), 0, 3, mInquiry.getConsultId());
        // The time is recorded before the row is added, so the new row's time is shown when it is
        // the first in its minute.
        doAnalyzeTime(chat.getSenderDate());
        mAdapter.add(chat);
        // The new row is last in the list, so its index is item count minus one.
        sendMessage(chat, mAdapter.getItemCount() - 1);
        mBinding.contentEd.setText("");
        mBinding.optimumRv.getRecyclerView().scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void onItemClick(View view, int position, Chat item)
    {
        // Only a tap on the fail-resend icon acts: the row is set back to status 3 and sent again
        // at its position.
        if (view.getId() == R.id.iv_fail_resend)
        {
            item.setSendStatus(3);
            sendMessage(item, position);
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame)
    {
        // A pull-down loads the page of messages older than the top one.
        getMessageData(true);
    }

    @Override
    public void finish()
    {
        // The quit event is posted before the activity closes.
        postEvent(new InsuranceChatQuitEvent());
        super.finish();
    }
}
