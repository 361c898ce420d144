/*
 * Binds Video items to rows and manages a local copy of each video, stored as "<name>.mp4" in the
 * app's external Downloads directory. Whether a video is downloaded is decided by whether that
 * file exists, and it is checked again on every bind and every click. The status icon either
 * enqueues a DownloadManager request or offers deletion. The play button opens the local file
 * through FileProvider or streams the remote URL. A BroadcastReceiver registered per download
 * updates the row's holder when DownloadManager reports that a download with the same title has
 * finished.
 */
package app.aldenix.features.Video;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.aldenix.R;
import app.aldenix.data.models.Video;
import app.aldenix.features.Navigator;

import java.io.File;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element must be a Video, because onBindViewHolder casts each one and any other type
     * throws ClassCastException.
     */
    private List<Object> mDataSet;
    private Context mContext;

    public VideoAdapter(Context context, List<Object> data) {
        mDataSet = data;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // create a new view
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View v = layoutInflater.inflate(R.layout.video_view, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // The row itself has an empty click handler; actions come only from the status and play
        // icons set up in onBindViewHolder.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return holder;

    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder vh = (ViewHolder) holder;

        final Video video = (Video) mDataSet.get(position);
        vh.mTextView.setText(video.name);

        // Icons are derived from the file on disk, not from a stored flag, so a file deleted
        // outside the app shows as not downloaded on the next bind.
        if (checkIfAlreadyDownloaded(video.name, video.file)) {
            vh.mLoadStatus.setImageResource(R.drawable.more_btn);
            vh.mPlayButton.setImageResource(R.drawable.play_btn_yellow);
        } else {
            // A recycled row may still show the icons of a downloaded video.
            vh.mLoadStatus.setImageResource(R.drawable.download_btn);
            vh.mPlayButton.setImageResource(R.drawable.play_btn);
        }


        // Listeners are set on each bind and capture this position's video and holder. They
        // re-check the file at click time, because a download may have finished or been deleted
        // since the bind.
        vh.mLoadStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkIfAlreadyDownloaded(video.name, video.file)) {
                    AskDelete(video.name,vh).show();
                } else {
                    checkAndDownload(video.name, video.file, vh);
                }

            }
        });

        vh.mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkIfAlreadyDownloaded(video.name, video.file)) {

                    // Same path as checkIfAlreadyDownloaded and the DownloadData destination. For
                    // example, a name of "Intro" gives <external files>/Download/Intro.mp4. All
                    // three must stay in step.
                    String file = String.valueOf(
                            mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                    + File.separator + video.name + ".mp4"
                    );

                    openFile(new File(file));


                } else {

                    // No local copy exists, so the video streams from the remote URL held in
                    // video.file.
                    Navigator.openStreamingVideo(mContext,video.file);


                }

            }
        });
    }


    @Override
    public int getItemCount() {
        return mDataSet.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public LinearLayout mLinearLayout;
        public ImageView mLoadStatus;
        public ImageView mPlayButton;
        public ProgressBar mProgressBar;

        public ViewHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.title);
            mLinearLayout = v.findViewById(R.id.ll);
            mLoadStatus = v.findViewById(R.id.loading_status);
            mPlayButton = v.findViewById(R.id.play_button);
            mProgressBar = v.findViewById(R.id.progressBar_download);

        }
    }

    /**
     * Builds the path from the title alone and returns true only if it names a regular file; a
     * directory with that name returns false.
     */
    private boolean checkIfAlreadyDownloaded(String title, String file) {

        String path = String.valueOf(
                mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        + File.separator + title + ".mp4"
        );


        File video = new File(path);


        if (video.isFile()) {
            return true;
        }

        return false;
    }

    /**
     * Empty title or URL only shows a toast. Otherwise it registers a completion receiver and then
     * either opens an existing file or enqueues a download while swapping the status icon for a
     * progress bar.
     */
    private void checkAndDownload(String title, String file, final ViewHolder vh) {

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(file)) {
            Toast.makeText(mContext, "La video n\'est pas disponible pour le moment", Toast.LENGTH_SHORT).show();
        } else {

            String path = String.valueOf(
                    mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            + File.separator + title + ".mp4"
            );


            final File video = new File(path);

            // Updates the row once the download manager reports completion of this title's
            // download, then unregisters itself. Completions of other downloads are ignored.
            BroadcastReceiver onComplete = new BroadcastReceiver() {

                public void onReceive(Context ctxt, Intent intent) {

                    DownloadManager.Query query = new DownloadManager.Query();
                    // The download id comes from the broadcast; a missing extra falls back to 0.
                    query.setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0));
                    DownloadManager manager = (DownloadManager) ctxt.getSystemService(Context.DOWNLOAD_SERVICE);
                    Cursor c = manager.query(query);
                    // The match is by title, which DownloadData sets to the video name. A receiver
                    // waiting on another title ignores this broadcast and stays registered.
                    if (c.moveToFirst() && title.equals(c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE)))) {
                        if (c.getCount() > 0) {
                            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);

                            int status = c.getInt(columnIndex);
                            // Any status other than STATUS_SUCCESSFUL is reported as a failure;
                            // either way the progress bar is hidden and the status icon returns.
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                Toast.makeText(ctxt, "Téléchargement terminé", Toast.LENGTH_SHORT).show();
                                vh.mLoadStatus.setImageResource(R.drawable.more_btn);
                                vh.mLoadStatus.setVisibility(View.VISIBLE);
                                vh.mProgressBar.setVisibility(View.GONE);
                                vh.mPlayButton.setImageResource(R.drawable.play_btn_yellow);

                            } else {
                                vh.mLoadStatus.setVisibility(View.VISIBLE);
                                vh.mProgressBar.setVisibility(View.GONE);
                                Toast.makeText(mContext, "Le téléchargement a échoué", Toast.LENGTH_SHORT).show();
                            }
                            // Unregisters only after its own title matched, so each receiver
                            // handles one completion.
                            mContext.unregisterReceiver(this);

                        }
                    }
                    // Reached on every path, so the cursor is always closed.
                    c.close();
                }

            };

            // Registered before the request is enqueued, so the completion broadcast cannot arrive
            // before a receiver exists.
            mContext.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            if (video.isFile()) {

                openFile(video);

            } else {

                Toast.makeText(mContext, "Telechargement en cours ...", Toast.LENGTH_SHORT).show();
                // The status icon stays hidden and the progress bar shown until the receiver
                // restores them.
                vh.mLoadStatus.setVisibility(View.GONE);
                vh.mProgressBar.setVisibility(View.VISIBLE);
                DownloadData(Uri.parse(file), title);

            }
        }
    }

    /**
     * Enqueues a download whose title is the video name and whose destination is name + ".mp4" in
     * the app's external Downloads directory, the path the rest of the adapter checks. The id
     * returned by enqueue is not kept, so completion is matched by title instead. It always
     * returns null.
     */
    private String DownloadData(Uri uri, String name) {
        // Create request for android download manager
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        //Setting title of request
        request.setTitle(name);

        //Setting description of request
        request.setDescription("Android Data download using DownloadManager.");

        //Set the local destination for the downloaded file to a path
        //within the application's external files directory
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, name +
                ".mp4");

        //Enqueue download
        downloadManager.enqueue(request);

        return null;
    }

    protected void openFile(File file) {
        // The authority is the package name plus ".provider". FileProvider throws
        // IllegalArgumentException unless a provider with that authority is declared and its paths
        // cover this file.
        Uri path = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(path, "video/*");
        // Grants the receiving video app read access to the content URI, because it cannot read
        // the app's files directly.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }


    /**
     * Builds, but does not show, a dialog. Confirming deletes <name>.mp4 from the same Downloads
     * path and resets the row to the not-downloaded icons; "Fermer" only dismisses it.
     */
    private AlertDialog AskDelete(final String filename, final ViewHolder vh) {
        return new AlertDialog.Builder(mContext)
                .setTitle("Supprimer")
                .setMessage("Voulez-vous supprimez la video " + filename + " " + "du stockage local")

                .setPositiveButton("Supprimer en local",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {

                        String path = String.valueOf(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                        + File.separator + filename + ".mp4"
                        );


                        File file = new File(path);
                        file.delete();

                        vh.mLoadStatus.setImageResource(R.drawable.download_btn);
                        vh.mPlayButton.setImageResource(R.drawable.play_btn);


                        dialog.dismiss();

                    }
                })
                .setNegativeButton("Fermer", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        dialog.dismiss();
                    }
                })
                .create();
    }


}
