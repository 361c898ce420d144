/*
 * Shows the videos of one category as a single-column list. The category id arrives as a string
 * intent extra and is parsed to an int. The matching videos are loaded from the app's Realm helper
 * and handed to VideoAdapter, which handles downloads and playback per row.
 */
package app.aldenix.features.Video;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aldenix.R;
import app.aldenix.app.App;
import app.aldenix.base.BaseActivity;
import app.aldenix.data.models.Video;

import java.util.LinkedList;
import java.util.List;

public class VideoActivity extends BaseActivity<VideoPresenter> implements VideoContract.View {

    private static final String DIRECTORY_DOWNLOADS = "/download/aldenix/";
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    List<Video> videosAll;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        mRecyclerView = findViewById(R.id.recycler_view);

        // mContext is not declared here, so it is the field inherited from BaseActivity. It must
        // be set before the layout manager and the adapter below use it.
        mContext = this;

        String video_category;
        video_category = getIntent().getStringExtra("video_category");
        // Integer.parseInt throws NumberFormatException when the extra is missing (null) or not
        // numeric, for example "abc".
        videosAll = App.getAppComponent().realmHelper().getVideos(Integer.parseInt(video_category));
        // Copied into a List<Object> because VideoAdapter takes that type; the adapter casts each
        // item back to Video.
        List<Object> itemsAll = new LinkedList<>();

        for (Video video : videosAll ) {
            itemsAll.add(video);

        }

        /*setup  gridview*/
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext,1);
            // One span with every item spanning 1 gives one item per row, the same layout as a
            // vertical list.
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    return 1;
                }
            });

            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new VideoAdapter(mContext, itemsAll);
            mRecyclerView.setAdapter(mAdapter);




    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video;
    }


    public void onClickCancel (View v) {
        finish();
    }

}
