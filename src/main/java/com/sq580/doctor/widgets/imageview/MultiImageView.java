/*
 * Lays out a list of image URLs as a grid of thumbnails, or as one larger image when the list has
 * a single entry. The grid cell sizes are derived from MAX_WIDTH. MAX_WIDTH is static and shared
 * by every instance, and it stays 0 until some instance is measured with an EXACTLY or AT_MOST
 * width. While it is 0, initView adds only a blank placeholder. onMeasure then records the width
 * and calls setList again, so the real children are built before super.onMeasure measures them.
 * Each image click is forwarded with its list index to the registered OnItemClickListener.
 */
package com.sq580.doctor.widgets.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sq580.doctor.R;
import com.sq580.doctor.util.DensityUtil;
import com.sq580.doctor.util.GlideUtil;

import java.util.List;

public class MultiImageView extends LinearLayout {
    /**
     * Static, so the first width measured is reused by all later instances and is never recomputed
     * afterwards.
     */
    public static int MAX_WIDTH = 0;

    public int MAX_PER_ROW_COUNT = 3;// 每行显示的最大数
    /**
     * Updated in setList from MAX_WIDTH; 0 until a width is known.
     */
    public int pxMoreWandH = 0;// 多张图片的宽高（像素）
    public int pxImagePadding = DensityUtil.dip2px(getContext(), 3);//图片间的间距（像素）

    /**
     * Two thirds of MAX_WIDTH, used as both the width and the maximum height of a single image.
     */
    public int pxOneMaxWandH;// 单张图最大允许宽高
    public LayoutParams onePicPara;
    public LayoutParams morePara, moreParaColumnFirst;
    public LayoutParams rowPara;
    public OnItemClickListener mOnItemClickListener;
    public List<String> imagesList;


    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * A null list is rejected; an empty list leaves the view with no images once a width is known.
     */
    public void setList(List<String> lists) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }

        imagesList = lists;
        if (MAX_WIDTH > 0) {
            // Three cells share the width with two gaps, e.g. MAX_WIDTH 300 and padding 6 give
            // (300 - 12) / 3 = 96 px per cell, and 300 * 2 / 3 = 200 px for a single image.
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
            pxOneMaxWandH = MAX_WIDTH * 2 / 3;
            initImageLayoutParams();
        }
        // 添加成员图片
        initView();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first usable measurement sets the width, because a later pass sees MAX_WIDTH
        // above 0 and skips this block.
        if (0 == MAX_WIDTH) {
            int width = measureWidth(widthMeasureSpec);
            if (width > 0) {
                MAX_WIDTH = width;
                // Rebuilds the children that initView skipped while the width was still unknown.
                if (imagesList != null && imagesList.size() > 0) {
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    public final int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // An UNSPECIFIED spec falls through and returns 0, which leaves MAX_WIDTH unset.
        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                result = specSize;
            }
        }
        return result;
    }

    /**
     * 初始化图片显示的布局参数
     */
    public final void initImageLayoutParams() {
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        onePicPara = new LayoutParams(pxOneMaxWandH, wrap);
        // The first cell of a row gets no left margin, and every other cell gets pxImagePadding on
        // its left, so a full row spans exactly MAX_WIDTH.
        moreParaColumnFirst = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);
        rowPara = new LayoutParams(match, wrap);
    }

    /**
     * 根据图片数量初始化子View
     */
    public final void initView() {
        setOrientation(VERTICAL);
        // Clears the children of any earlier list before this one is laid out.
        removeAllViews();

        if (MAX_WIDTH == 0) {
            //为了触发onMeasure()来测量MultiImageView的最大宽度，MultiImageView的当前实现原理是：
            //先隐藏MultiImageView所有子View，通过onMeasure()测量出最大宽度后再显示出来
            addView(new View(getContext()));
            return;
        }

        if (null == imagesList || imagesList.size() == 0) {
            return;
        }

        if (imagesList.size() == 1) {
            addView(createImageView(0, false));
        } else {
            int allCount = imagesList.size();
            // Four images are laid out as a 2 x 2 grid; any other count of two or more uses up to
            // three per row.
            if (allCount == 4) {
                MAX_PER_ROW_COUNT = 2;
            } else {
                MAX_PER_ROW_COUNT = 3;
            }
            // Ceiling division, e.g. 5 images at 3 per row give 5 / 3 + 1 = 2 rows.
            int rowCount = allCount / MAX_PER_ROW_COUNT + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);// 行数
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (rowCursor != 0) {
                    // Rows after the first are spaced from the row above by pxImagePadding.
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }

                int columnCount = MAX_PER_ROW_COUNT;// 每行图片列数默认值
                // Only the last row can be short, e.g. 5 images give 5 % 3 = 2 columns in row 2;
                // in every other row all columns are filled.
                if (allCount % MAX_PER_ROW_COUNT != 0 && rowCursor == rowCount - 1) {// 每行图片列数最后一行的值
                    columnCount = allCount % MAX_PER_ROW_COUNT;
                } else if (allCount % MAX_PER_ROW_COUNT == 0 && rowCursor == rowCount - 1){
                    columnCount = MAX_PER_ROW_COUNT;
                }
                addView(rowLayout);
                // The index of the row's first image, e.g. row 1 at 3 per row starts at image 3.
                int rowOffset = rowCursor * MAX_PER_ROW_COUNT;// 行偏移
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {// 每行模块添加图片
                    rowLayout.addView(createImageView(columnCursor + rowOffset, true));
                }
            }
        }
    }

    /**
     * @param position         索引
     * @param isMultiImage     是否多图模式
     */
    public final ImageView createImageView(int position, boolean isMultiImage) {
        String pictureUrl = imagesList.get(position);
        ImageView imageView = new ColorFilterImageView(getContext());
        if (isMultiImage) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Positions divisible by the row count start a row and take the layout params without
            // a margin.
            imageView.setLayoutParams(position % MAX_PER_ROW_COUNT == 0 ? moreParaColumnFirst  : morePara);
        } else {
            imageView.setAdjustViewBounds(true);// 设置边界对齐
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);// 设置对齐类型
            imageView.setMaxHeight(pxOneMaxWandH);
            imageView.setLayoutParams(onePicPara);
        }

        // The id comes from the URL's hash, so two equal URLs give two views with the same id.
        imageView.setId(pictureUrl.hashCode());

        // 设置图片点击事件
        imageView.setOnClickListener(new ImageOnClickListener(position));

        GlideUtil.loadUrl(pictureUrl, imageView, R.drawable.bg_defautl_imageview);
        return imageView;
    }

    /**
     * Image点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 图片点击事件
     */
    public class ImageOnClickListener implements OnClickListener {

        /**
         * The index in imagesList that this listener reports on click.
         */
        public int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    }

}
