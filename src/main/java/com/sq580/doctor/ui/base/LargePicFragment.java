/*
 * Shows one image from a list in a zoomable PinchImageView, as one page of
 * SharedElementImgActivity's pager. The page index and the whole path list arrive as fragment
 * arguments, and onCreate reads them back. On each resume, the chosen path is turned into a URL
 * and downloaded to a file by Glide on an IO thread. Only the file's bounds are decoded to measure
 * it, and then on the main thread it is shown either through Glide or, when a side is 4096 pixels
 * or more, through a tiled drawable that onDestroy recycles. The view also releases the activity's
 * postponed enter transition on its first draw, and the activity uses it as the shared element.
 */
package com.sq580.doctor.ui.base;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.GlideApp;
import com.sq580.doctor.R;
import com.sq580.library.bigimagebrower.PinchImageView;
import com.sq580.library.bigimagebrower.huge.HugeImageRegionLoader;
import com.sq580.library.bigimagebrower.huge.TileDrawable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class LargePicFragment extends Fragment {
    /**
     * Set in onAttach; the cast means attaching to any other host throws ClassCastException.
     */
    public SharedElementImgActivity activity;
    public int index;
    /**
     * Raw list of path or URL strings, one per page; index picks this fragment's entry.
     */
    public ArrayList mImgList;
    public PinchImageView pinchImageView;
    /**
     * Non-null only after the large-image branch has run, which is why onDestroy checks it.
     */
    public TileDrawable mTileDrawable;

    /**
     * Values go through arguments rather than fields, so a fragment rebuilt by the fragment
     * manager gets the same index and list back.
     */
    public static Fragment newFragment(int index, ArrayList imgList) {
        Fragment fragment = new LargePicFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putStringArrayList("imgList", imgList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (SharedElementImgActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("index");
        mImgList = getArguments().getStringArrayList("imgList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cast directly, so the fra_large_pic layout must have a
        // PinchImageView as its root.
        pinchImageView = (PinchImageView) inflater.inflate(R.layout.fra_large_pic, container, false);
        pinchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap closes the viewer through the activity's override, which first puts the
                // current page index in the result.
                activity.supportFinishAfterTransition();
            }
        });
        pinchImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the postponed transition is started only
                // once, on the first frame.
                pinchImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                getActivity().supportStartPostponedEnterTransition();
                return true;
            }
        });
        return pinchImageView;
    }

    @Override
    public void onResume() {
        super.onResume();
        String temp = (String) mImgList.get(index);
        if (!TextUtils.isEmpty(temp)) {
            if (!temp.startsWith("http://") && !temp.startsWith("file://") && !temp.startsWith("https://")) {
                temp = "file://" + temp;
            }
        } else {
            temp = "";
        }
        String finalImgUrl = temp;
        // subscribeOn puts the blocking download in flatMap on an IO thread, and observeOn brings
        // the result back to the main thread for the view work.
        Observable.just(finalImgUrl).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).flatMap(o -> {
            // get() blocks until the original-size file is ready; if it throws inside flatMap, the
            // error goes to onError below.
            File file = GlideApp.with(activity).load(finalImgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            int width = 0;
            int height = 0;
            // Only the bounds are decoded, to read its size; if decoding fails, width and height
            // stay 0 and the Glide path is used.
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), boundsOptions);
            if (boundsOptions.outWidth > 0 && boundsOptions.outHeight > 0) {
                width = boundsOptions.outWidth;
                height = boundsOptions.outHeight;
            }
            // A failed bounds decode leaves 0 by 0, which is under 4096 and so takes the Glide
            // branch.
            return Observable.just(new WrapperImageFile(file, width, height));
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<WrapperImageFile>() {
            @Override
            public void onNext(@NonNull WrapperImageFile wrapperImageFile) {
                // The download can finish after the activity is gone, so nothing touches views
                // then.
                if (activity.isDestroyed()) {
                    return;
                }
                // Example: 4095x4095 goes to Glide, but 3000x5000 is tiled because the height is
                // not under 4096.
                if (wrapperImageFile.getWidth() < 4096 && wrapperImageFile.getHeight() < 4096) {
                    //宽高都小于4096时用glide加载，否则分块加载
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.background_failure_chat_img);
                    // Loads finalImgUrl again rather than the downloaded file.
                    GlideApp.with(activity).load(finalImgUrl)
                            .apply(requestOptions)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(pinchImageView);

                } else {
                    // Posting runs this in a later main-thread message, so the width and height
                    // passed to init are read from the view as laid out then.
                    pinchImageView.post(() -> {
                        mTileDrawable = new TileDrawable();
                        mTileDrawable.setInitCallback(() -> {
                            // The drawable is set on the view only after its init callback fires.
                            pinchImageView.setImageDrawable(mTileDrawable);
                        });
                        mTileDrawable.init(new HugeImageRegionLoader(activity, Uri.parse("file://" + wrapperImageFile.getFile().getAbsolutePath())), new Point(pinchImageView.getWidth(), pinchImageView.getHeight()));
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure in the download or the bounds step shows the failure drawable
                // instead.
                pinchImageView.setImageResource(R.drawable.background_failure_chat_img);
            }

            @Override
            public void onComplete() {
                Logger.i("onComplete");
            }
        });


    }

    @Override
    public void onDestroy() {
        // Only the tiled branch creates mTileDrawable, so it stays null after a Glide load.
        if (mTileDrawable != null) {
            mTileDrawable.recycle();
        }
        super.onDestroy();
    }

    @NonNull
    public View getSharedElement() {
        return pinchImageView;
    }

    /**
     * Carries the downloaded file and its decoded size from the IO thread to onNext; a width and
     * height of 0 mean the size could not be read.
     */
    public class WrapperImageFile {
        public File mFile;
        public int mWidth;
        public int mHeight;

        private WrapperImageFile(File file, int width, int height) {
            mFile = file;
            mWidth = width;
            mHeight = height;
        }

        public File getFile() {
            return mFile;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        @Override
        public String toString() {
            return "WrapperImageFile{" +
                    "mFile=" + mFile +
                    ", mWidth=" + mWidth +
                    ", mHeight=" + mHeight +
                    '}';
        }
    }
}
