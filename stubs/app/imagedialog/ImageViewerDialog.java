// Stand-in for the stfalcon image viewer's dialog (not served by the registry), under the name the
// project's files use: a full-screen dialog paging through the builder's images (a ViewPager of
// ImageViews filled by the builder's loader), opened at its start position, telling the builder's
// listener of each page turned to.
package app.imagedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager;

import app.viewer.ImageViewerBuilder;

public class ImageViewerDialog {
    public final ImageViewerBuilder builder;
    public final Object dialog;
    public final MultiTouchViewPager pager;
    public boolean shown;

    public ImageViewerDialog(Context context, ImageViewerBuilder builder) {
        this.builder = builder;
        pager = new MultiTouchViewPager(context);
        pager.setBackgroundColor(builder.backgroundColor);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                builder.imageLoader.bindImage(image, builder.images.get(position));
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.startPosition, false);
        pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (builder.imageChangeListener != null) {
                    builder.imageChangeListener.e(position);
                }
            }
        });
        Dialog full = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        full.setContentView(pager);
        this.dialog = full;
    }
}
