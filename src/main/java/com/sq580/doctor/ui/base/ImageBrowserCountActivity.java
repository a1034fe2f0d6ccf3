/*
 * Displays a swipeable, full-screen set of images with a header title showing "current/total".
 * When opened with isAddEnclosure set, it can also delete the current image. startImageBrowser
 * stores the paths, start index and flag in the Intent, and getBundleExtras restores them before
 * initViews builds the header, pager and delete popup. Each page downloads its image on an io
 * thread via Glide and reads its bounds. On the main thread the image is then shown either as a
 * region-decoded TileDrawable or through a normal Glide load. delPage reports the removed entry,
 * shrinks mPhotos and rebuilds the pager, and it closes the screen once no image is left.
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

import androidx.core.content.ContextCompat;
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
import com.sq580.doctor.eventbus.imgbrowser.DelImgEvent;
import com.sq580.doctor.widgets.popuwindow.option.OneOptionPop;
import com.sq580.doctor.widgets.popuwindow.option.vaccine.PopOption;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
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

public class ImageBrowserCountActivity extends BaseActivity implements ViewPager.OnPageChangeListener
{
    public ViewPager mViewPager;
    public CustomHead mCustomHead;

    /**
     * Mutable list of path strings shared by the adapter, the title text and delPage, which
     * removes entries from it in place.
     */
    public ArrayList mPhotos;
    public int mPosition;
    /**
     * When true, the header's right icon is shown and opens the delete popup; it defaults to false
     * if the extra is missing.
     */
    public boolean mIsAddEnclosure;

    public ImageBrowserAdapter mAdapter;
    public TileDrawable mTileDrawable;
    /**
     * Created near the end of initViews; the right icon's listener only reads this field at click
     * time.
     */
    public OneOptionPop mDelImgPop;

    public static void startImageBrowser(Context context, int position, ArrayList paths, boolean isAddEnclosure)
    {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photos", paths);
        bundle.putInt("position", position);
        bundle.putBoolean("isAddEnclosure", isAddEnclosure);
        Intent intent = new Intent(context, ImageBrowserCountActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mPhotos = getIntent().getStringArrayListExtra("photos");
        mPosition = getIntent().getIntExtra("position", 0);
        mIsAddEnclosure = getIntent().getBooleanExtra("isAddEnclosure", false);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {

        mViewPager = findViewById(R.id.pagerview);

        mCustomHead = findViewById(R.id.common_actionbar);
        // The left header icon simply closes the screen.
        mCustomHead.getLeftIv().setOnClickListener(v -> finish());
        mCustomHead.getRightIv().setVisibility(mIsAddEnclosure ? View.VISIBLE : View.GONE);
        // The lambda reads mDelImgPop only when clicked, so assigning the popup later in this
        // method is enough.
        mCustomHead.getRightIv().setOnClickListener(v -> mDelImgPop.show(getSupportFragmentManager()));

        mCustomHead.getTitleTv().setText(mPhotos.size() + "/9");
        mCustomHead.getTitleTv().setTextColor(ContextCompat.getColor(this, android.R.color.white));

        mViewPager.addOnPageChangeListener(this);

        mAdapter = new ImageBrowserAdapter(this);
        mViewPager.setAdapter(mAdapter);

        // This must follow setAdapter, since ViewPager ignores setCurrentItem while it has no
        // adapter.
        mViewPager.setCurrentItem(mPosition, false);
        // Int addition happens before concatenation, so start index 0 of 4 photos reads 1/4 and
        // replaces the earlier title text.
        mCustomHead.getTitleTv().setText(mPosition + 1 + "/" + mPhotos.size());

        mDelImgPop = new OneOptionPop();
        PopOption popOption = new PopOption("要删除这张图片吗？", "删除", "取消", R.color.tv_color_red_light);
        // Only the positive_tv button deletes; every click that reaches this listener dismisses
        // the popup.
        mDelImgPop.initData(popOption, v -> {
            if (v.getId() == R.id.positive_tv)
            {
                delPage();
            }

            mDelImgPop.dismiss();
        });
    }

    /**
     * Removes the photo at mPosition. It relies on getItemPosition returning POSITION_NONE so that
     * notifyDataSetChanged drops and re-creates the existing pages.
     */
    public void delPage()
    {
        // The event is built before the removal, so it carries the old index and the path of the
        // photo being deleted.
        postEvent(new DelImgEvent(mPosition, (String) mPhotos.get(mPosition)));

        mPhotos.remove(mPosition);
        mAdapter.notifyDataSetChanged();

        // When no photo is left, the screen closes instead of showing an empty pager.
        if (mPhotos.size() <= 0)
        {
            finish();
        }
        else if (mPosition > mPhotos.size() - 1)
        {
            mViewPager.setCurrentItem(0, false);
            mCustomHead.getTitleTv().setText("1/" + mPhotos.size());
        }
        else
        {
            // Otherwise the same index now holds the following photo: deleting index 1 of 3 shows
            // the former third photo as 2/2.
            mViewPager.setCurrentItem(mPosition, false);
            mCustomHead.getTitleTv().setText(mPosition + 1 + "/" + mPhotos.size());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        // Keeps mPosition zero-based, because delPage uses it directly as the list index to
        // remove.
        mPosition = position;
        mCustomHead.getTitleTv().setText(mPosition + 1 + "/" + mPhotos.size());
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_big_image_count;
    }

    /**
     * Builds one inflated page per path; the returned view doubles as the key object compared in
     * isViewFromObject and removed in destroyItem.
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


            // get() blocks until the download finishes, which is why the work runs on the io
            // scheduler and only the result is observed on the main thread; any throw there
            // reaches onError.
            Observable.just(finalImgUrl)
                    .subscribeOn(Schedulers.io())
                    .flatMap((imgPath) -> {
                        File imgFile = GlideApp.with(ImageBrowserCountActivity.this).load(finalImgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                        int width = 0;
                        int height = 0;
                        // With inJustDecodeBounds set, decodeFile fills only outWidth and
                        // outHeight without allocating pixels; an unreadable file leaves both at
                        // 0, which keeps the image on the Glide path below.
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
                            // Skips all view work if the activity was destroyed while the download
                            // ran.
                            if (isDestroyed())
                            {
                                return;
                            }
                            // Very large images are decoded region by region through a tiled drawable
                            if (imgFile.getWidth() >= 4096 || imgFile.getHeight() >= 4096)
                            {
                                // The view's width and height are read inside the posted runnable
                                // and passed to init as the viewport; the spinner is hidden only
                                // once the init callback sets the drawable.
                                pinchImageView.post(() -> {
                                    TileDrawable tileDrawable = new TileDrawable();
                                    mTileDrawable = tileDrawable;
                                    tileDrawable.setInitCallback(() -> {
                                        loadingView.setVisibility(View.INVISIBLE);
                                        pinchImageView.setImageDrawable(tileDrawable);
                                    });
                                    // The loader is pointed at the downloaded file through a file
                                    // URI, not at the original source string.
                                    tileDrawable.init(new HugeImageRegionLoader(ImageBrowserCountActivity.this, Uri.parse("file://" + imgFile.getFile().getAbsolutePath())), new Point(pinchImageView.getWidth(), pinchImageView.getHeight()));
                                });
                            }
                            else
                            {
                                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.background_failure_chat_img);
                                // The source is requested again through Glide. Returning false
                                // from both callbacks leaves Glide to set the loaded image or the
                                // error drawable, and the spinner is hidden in both cases.
                                GlideApp.with(ImageBrowserCountActivity.this).load(finalImgUrl).apply(options).listener(new RequestListener<Drawable>()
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
                            // Covers failures of the download or bounds step, where Glide never
                            // got a request, so the failure drawable is set by hand.
                            loadingView.setVisibility(View.INVISIBLE);
                            pinchImageView.setImageResource(R.drawable.background_failure_chat_img);
                        }

                        @Override
                        public void onComplete()
                        {

                        }
                    });

            // The page is added at child index 0, and the same view object is returned as the key
            // ViewPager stores for this position.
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

        // Forces all pages to be rebuilt after a photo is removed
        @Override
        public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }
    }


    /**
     * Holder passed from the io thread to the main thread: the downloaded file plus its pixel
     * bounds, where 0 marks a size that could not be read.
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
            // If a huge image was shown, the tiled drawable kept in mTileDrawable is recycled
            // before the base class runs its own teardown.
            mTileDrawable.recycle();
        }
        super.onDestroy();
    }

}
