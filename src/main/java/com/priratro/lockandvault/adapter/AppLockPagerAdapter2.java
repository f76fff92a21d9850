/*
 * Lays apps out for a ViewPager as a paged grid four columns wide, and lets a tap on an app icon
 * toggle its locked flag. The constructor splits the app list into page-sized groups and then
 * inflates one page view per group, so every page exists before the pager asks for it.
 * instantiateItem and destroyItem only add and remove those prebuilt views, and each icon's
 * AppIconClickListener reports changes through the shared listener field.
 */
package com.priratro.lockandvault.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priratro.lockandvault.R;
import com.priratro.lockandvault.data.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppLockPagerAdapter2 extends PagerAdapter {
    private PackageManager packageManager;
    private LayoutInflater inflater;
    private List<AppInfo> apps;
    private List<List<AppInfo>> groups;
    private List<View> pages;
    private Context context;

    private int rows = 5;
    private int itemsPerPage;

    private int cellHeight;
    private int cellWidth;
    /**
     * Package-private so AppIconClickListener can reach it when an icon is tapped.
     */
    AppSelectionCallback listener;

    public AppLockPagerAdapter2(Context context, List<AppInfo> items,
                                AppSelectionCallback listener,
                                int cellHeight,
                                int cellWidth,
                                int rows) {
        this.context = context;
        this.apps = items;
        this.listener = listener;
        this.cellHeight = cellHeight;
        this.cellWidth = cellWidth;
        this.rows = rows;

        // Four apps per row, so with rows = 5 a page holds 20 apps. rows must be positive: a page
        // size of zero makes the modulo in buildGroups throw ArithmeticException as soon as there
        // is an app.
        this.itemsPerPage = rows * 4;
        inflater = LayoutInflater.from(this.context);
        packageManager = this.context.getPackageManager();

        // Prepares the pages before being displayed
        buildGroups();
        // Must run after buildGroups, because it walks the groups list that call builds.
        buildPages();
    }

    private View createAppView(AppInfo data) {
        View layout = inflater.inflate(R.layout.old_item_applock, null);
        final ImageView imageView = (ImageView) layout.findViewById(R.id.iv_app_logo);
        final ImageView tagImg = (ImageView) layout.findViewById(R.id.iv_tag);
        final View itemLayout = layout.findViewById(R.id.rl_item);
        final TextView textView = (TextView) layout.findViewById(R.id.tv_app_name);

        // Update layout params to match cell size
        if (cellHeight > 0 && cellWidth > 0) {
            // The params are changed in place, and only when both cell sizes are positive;
            // otherwise the layout keeps its own size.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            param.height = cellHeight;
            param.width = cellWidth;
        }

        // Load application info
        ApplicationInfo applicationInfo = null;
        try {
            // If the package is not found, the stack trace is printed and the icon and label keep
            // their layout defaults, but the click listener below is still attached.
            applicationInfo = packageManager.getApplicationInfo(data.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (applicationInfo != null) {
            imageView.setImageDrawable(packageManager.getApplicationIcon(applicationInfo));
            textView.setText(packageManager.getApplicationLabel(applicationInfo));
        }

        // Set click listener to toggle the app's locked flag
        imageView.setOnClickListener(new AppIconClickListener(this, data, tagImg));
        tagImg.setVisibility(data.isLocked() ? View.VISIBLE : View.INVISIBLE);

        return layout;
    }

    private View createPage(List<AppInfo> data) {
        View page = inflater.inflate(R.layout.pager_applock_old, null);
        LinearLayout linesLayout = (LinearLayout) page.findViewById(R.id.layout_lines);
        List<LinearLayout> lines = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            lines.add(layout);
            linesLayout.addView(layout);
        }

        int index = 0;

        // 遍历添加
        for (AppInfo appInfo : data) {
            View appView = createAppView(appInfo);
            // index / 4 picks the row, so apps 0 to 3 go in row 0, apps 4 to 7 in row 1, and so
            // on. buildGroups caps each group at rows * 4 apps, which keeps this index within the
            // lines list.
            lines.get(index / 4).addView(appView);
            index++;
        }
        return page;
    }

    private void buildGroups() {
        groups = new ArrayList<>();
        List<AppInfo> pageItems = null;
        int index = 0;
        for (AppInfo data : apps) {
            // 这里说明已经填满一页，新建一个页面
            if (index++ % itemsPerPage == 0) {
                // A new page starts whenever the count before the increment is a multiple of
                // itemsPerPage: at 0, 20 and 40 for 20 per page, so 23 apps give pages of 20 and
                // 3. The first app always lands here, so pageItems is set before it is used, and
                // an empty app list yields no pages.
                pageItems = new ArrayList<>();
                groups.add(pageItems);
            }
            pageItems.add(data);
        }
    }

    private void buildPages() {
        pages = new ArrayList<>();
        for (List<AppInfo> items : groups) {
            View page = createPage(items);
            pages.add(page);// 添加到整个列表
        }
    }

    @Override
    public int getCount() {
        // Zero when there are no apps, since then no groups and no pages are built.
        return pages.size();
    }

    @Override
    public void startUpdate(View container) {

    }

    @Override
    public Object instantiateItem(View container, int position) {

        ((ViewPager) container).addView(pages.get(position), 0);

        // The prebuilt view itself serves as the page key, which is why isViewFromObject compares
        // by identity.
        return pages.get(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public void destroyItem(View container, int position, Object object) {

        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
