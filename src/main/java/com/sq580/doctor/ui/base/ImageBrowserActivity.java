/*
 * Shows a swipeable, full-screen set of images, one page per path, with a "current/total"
 * indicator. startImageBrowser packs the paths and the starting index into the Intent.
 * getBundleExtras reads them back into mPhotos and mPosition, and initViews then builds the pager
 * around them. For each page the adapter downloads the image on an io thread through Glide and
 * reads only its bounds. Back on the main thread it either builds a region-decoding TileDrawable
 * for very large images or lets Glide load the image normally. onPageSelected keeps mPosition and
 * the indicator in step with the pager, and onDestroy recycles the tiled drawable.
 */
package com.sq580.doctor.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sq580.doctor.GlideApp;
import com.sq580.doctor.R;
import com.sq580.library.bigimagebrower.PinchImageView;
import com.sq580.library.bigimagebrower.huge.HugeImageRegionLoader;
import com.sq580.library.bigimagebrower.huge.TileDrawable;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class ImageBrowserActivity extends BaseActivity implements ViewPager.OnPageChangeListener
{
    public ViewPager mViewPager;
    public TextView mIndexTv;

    /**
     * Image paths or URLs as strings; the adapter treats any entry without an http, https or file
     * scheme as a local file path.
     */
    public ArrayList mPhotos;
    /**
     * Zero-based index of the page on screen; it starts as the Intent's position extra and then
     * follows onPageSelected.
     */
    public int mPosition;

    public ImageBrowserAdapter mAdapter;
    /**
     * Assigned only on the tiled path, so it stays null if no image reached the 4096 limit.
     */
    public TileDrawable mTileDrawable;

    /**
     * Paths must be strings, because they are stored with putStringArrayList and each is cast back
     * to String per page; position is the page to open first.
     */
    public static void startImageBrowser(Context context, int position, ArrayList paths)
    {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photos", paths);
        bundle.putInt("position", position);
        Intent intent = new Intent(context, ImageBrowserActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // Reads from getIntent() rather than the extras argument; the keys match those written by
        // startImageBrowser, and a missing position falls back to 0.
        mPhotos = getIntent().getStringArrayListExtra("photos");
        mPosition = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mIndexTv = findViewById(R.id.index_tv);

        mViewPager = findViewById(R.id.pagerview);
        mViewPager.addOnPageChangeListener(this);

        mAdapter = new ImageBrowserAdapter(this);
        mViewPager.setAdapter(mAdapter);

        // ViewPager ignores setCurrentItem while it has no adapter, so this has to follow
        // setAdapter; false skips the scroll animation.
        mViewPager.setCurrentItem(mPosition, false);

        // With one photo or none, the indicator is hidden but keeps its space, because INVISIBLE
        // is used rather than GONE.
        if (mPhotos.size() <= 1)
        {
            mIndexTv.setVisibility(View.INVISIBLE);
        }
        else
        {
            // mPosition + 1 is added as ints before the string concatenation, so index 2 of 5
            // photos shows 3/5.
            mIndexTv.setText(mPosition + 1 + "/" + mPhotos.size());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        // mPosition stays zero-based; only the displayed text adds one.
        mPosition = position;
        mIndexTv.setText(mPosition + 1 + "/" + mPhotos.size());
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_big_image;
    }

    /**
     * Each page is a freshly inflated view, and that view is also the key object ViewPager tracks,
     * which isViewFromObject and destroyItem rely on.
     */
    public class ImageBrowserAdapter extends PagerAdapter
    {
        public LayoutInflater inflater;

        public ImageBrowserAdapter(Context context)
        {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount()
        {
            return mPhotos.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position)
        {
            View convertView = inflater.inflate(R.layout.item_big_image, container, false);

            PinchImageView pinchImageView = convertView.findViewById(R.id.pinch_iv);
            AVLoadingIndicatorView loadingView = convertView.findViewById(R.id.loading_view);

            String imgUrl = (String) mPhotos.get(position);
            if (!TextUtils.isEmpty(imgUrl))
            {
                if (!(imgUrl.startsWith("http://") || imgUrl.startsWith("file://") || imgUrl.startsWith("https://")))
                {
                    imgUrl = "file://" + imgUrl;
                }
            }
            else
            {
                imgUrl = "";
            }
            final String finalImgUrl = imgUrl;

            // The download blocks in get(), so the chain subscribes on the io scheduler and only
            // switches to the main thread for view work; an exception thrown in the download or
            // the bounds step ends in onError.
            Observable.just(finalImgUrl)
                    .subscribeOn(Schedulers.io())
                    .flatMap((imgPath) -> {
                        File imgFile = GlideApp.with(ImageBrowserActivity.this).load(finalImgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                        int width = 0;
                        int height = 0;
                        // Only the bounds are decoded, to read width and height. If decoding fails,
                        // both stay 0 and the image takes the normal Glide path.
                        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                        boundsOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(imgFile.getAbsolutePath(), boundsOptions);
                        if (boundsOptions.outWidth > 0 && boundsOptions.outHeight > 0)
                        {
                            width = boundsOptions.outWidth;
                            height = boundsOptions.outHeight;
                        }
                        return Observable.just(new WrapperImageFile(imgFile, width, height));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableObserver<WrapperImageFile>()
                    {
                        @Override
                        public void onNext(final WrapperImageFile imgFile)
                        {
                            // The result can arrive after the activity is gone, and then no view
                            // is touched.
                            if (isDestroyed())
                            {
                                return;
                            }
                            // Very large images are decoded region by region through a tiled drawable
                            if (imgFile.getWidth() >= 4096 || imgFile.getHeight() >= 4096)
                            {
                                // Posting defers reading the view's width and height, which become
                                // the Point passed to init, to a later main-thread turn; the
                                // spinner stays visible until the init callback installs the
                                // drawable.
                                pinchImageView.post(() -> {
                                    final TileDrawable tileDrawable = new TileDrawable();
                                    mTileDrawable = tileDrawable;
                                    tileDrawable.setInitCallback(() -> {
                                        loadingView.setVisibility(View.INVISIBLE);
                                        pinchImageView.setImageDrawable(tileDrawable);
                                    });
                                    // The region loader reads the downloaded cache file through a
                                    // file URI, not finalImgUrl.
                                    tileDrawable.init(new HugeImageRegionLoader(ImageBrowserActivity.this, Uri.parse("file://" + imgFile.getFile().getAbsolutePath())), new Point(pinchImageView.getWidth(), pinchImageView.getHeight()));
                                });
                            }
                            else
                            {
                                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.background_failure_chat_img);
                                // Glide loads the same source again by URL. Both listener methods
                                // return false, so Glide still puts the image or the error
                                // drawable into the view, while the spinner is hidden either way.
                                GlideApp.with(ImageBrowserActivity.this).load(finalImgUrl).apply(options).listener(new RequestListener<Drawable>()
                                {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                                    {
                                        loadingView.setVisibility(View.INVISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                                    {
                                        loadingView.setVisibility(View.INVISIBLE);
                                        return false;
                                    }
                                }).into(pinchImageView);
                            }
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            // No Glide request exists on this path, so the failure drawable is set
                            // directly on the view.
                            loadingView.setVisibility(View.INVISIBLE);
                            pinchImageView.setImageResource(R.drawable.background_failure_chat_img);
                        }

                        @Override
                        public void onComplete()
                        {

                        }
                    });

            // The page is inserted at child index 0, and the view itself is returned as the page
            // key.
            container.addView(convertView, 0);
            return convertView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object)
        {
            view.removeView((View) object);
        }

    }


    /**
     * Carries the downloaded file and its decoded bounds from the io thread to the main thread; a
     * 0 in either dimension means the bounds are unknown.
     */
    public class WrapperImageFile
    {
        public File mFile;
        public int mWidth;
        public int mHeight;

        private WrapperImageFile(File file, int width, int height)
        {
            mFile = file;
            mWidth = width;
            mHeight = height;
        }

        public File getFile()
        {
            return mFile;
        }

        public int getWidth()
        {
            return mWidth;
        }

        public int getHeight()
        {
            return mHeight;
        }

        @Override
        public String toString()
        {
            return "WrapperImageFile{" +
                    "mFile=" + mFile +
                    ", mWidth=" + mWidth +
                    ", mHeight=" + mHeight +
                    '}';
        }
    }

    @Override
    public void onDestroy()
    {
        if (mTileDrawable != null)
        {
            // Recycles the tiled drawable held in mTileDrawable, if a huge image was shown, before
            // the base class teardown runs.
            mTileDrawable.recycle();
        }
        super.onDestroy();
    }

}
