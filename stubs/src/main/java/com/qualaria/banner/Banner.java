// Stand-in for the XBanner-style banner the app keeps as com.qualaria.banner.Banner: a ViewPager that shows one
// page per model, each inflated from the given layout and filled by the XBannerAdapter.
package com.qualaria.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(Banner banner, Object model, View view, int position);
    }

    private final ViewPager viewPager;
    private List<?> models = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter bannerAdapter;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
    }

    public void setBannerData(@LayoutRes int layoutResId, List<?> models) {
        this.layoutResId = layoutResId;
        this.models = models;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Banner.this.models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(Banner.this.layoutResId, container, false);
                if (bannerAdapter != null) bannerAdapter.loadBanner(Banner.this, Banner.this.models.get(position), view, position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setBannerCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    public int getBannerCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public int getRealCount() {
        return models.size();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }
}
