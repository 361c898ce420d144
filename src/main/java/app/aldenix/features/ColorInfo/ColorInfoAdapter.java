/*
 * Supplies pages to the color detail slider. Each page inflates color_info_view, and Glide loads
 * the gallery URL at that position into the page's ImageView. The page count and order come
 * straight from the RealmList passed to the constructor.
 */
package app.aldenix.features.ColorInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.aldenix.R;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import io.realm.RealmList;

public class ColorInfoAdapter extends
        SliderViewAdapter<ColorInfoAdapter.SliderAdapterVH> {

    private RealmList<String> mDataSet;
    private Context context;

    public ColorInfoAdapter(Context context, RealmList<String> mDataSet){
        this.mDataSet = mDataSet;
        this.context = context;
    }



    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // With a null parent, the layout params on color_info_view's root are not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_info_view, null);
        return new SliderAdapterVH(inflate);    }

    @Override
    public void onBindViewHolder(SliderAdapterVH holder, int position) {
        Glide.with(holder.itemView)
                .load(mDataSet.get(position))
                .into(holder.imageViewBackground);

    }

    @Override
    public int getCount() {
        // An empty list gives a slider with no pages, and a null list throws here.
        return mDataSet.size();
    }

    /**
     * Finds the page's ImageView once, when the page is created, so that binding a page only
     * starts a Glide load.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.imageView);
            this.itemView = itemView;
        }
    }

}
