/*
 * Lists local audio or video files, chosen by the "type" argument, in a RecyclerView and lets the
 * user play, share or delete them. getInstance stores the type in the arguments, onCreateViewLazy
 * builds the list and adapter, and initData loads the files and wires the click handlers. A tap
 * opens a PlaySelectDialog whose choice leads either to play or to a share chooser built from
 * getUri. A long press asks through a WarningDialog before it deletes the file and its row. Both
 * play and getUri hand other apps a FileProvider content URI for the file's path.
 */
package zenlevan.music.down.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenlevan.music.down.R;
import zenlevan.music.down.adapter.SearchListAdapter;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.utils.FileUtils;
import zenlevan.music.down.view.PlaySelectDialog;
import zenlevan.music.down.view.WarningDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadMusicFragment extends com.shizhefei.fragment.LazyFragment {
    /**
     * These are compared against each item's own getType(), so any item type other than TYPE_MUSIC
     * is handled as video.
     */
    public static final int TYPE_MUSIC = 3;
    public static final int TYPE_VIDEO = 4;
    RecyclerView recyclerView;
    ArrayList<Music> list;
    SearchListAdapter adapter;
    /**
     * Index of the most recent tapped row; onItemClick sets it and the dialog callback reads it
     * later.
     */
    int listPosition;

    /**
     * Static, so one value is shared by every instance of this fragment; each initData overwrites
     * it with its own argument.
     */
    private static int type = TYPE_MUSIC;


    /**
     * Stores the media type in the arguments bundle under "type", where initData reads it back;
     * arguments are kept when the system re-creates the fragment.
     */
    public static DownloadMusicFragment getInstance(int type) {
        DownloadMusicFragment downloadMusicFragment = new DownloadMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        downloadMusicFragment.setArguments(bundle);
        return downloadMusicFragment;

    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_download_music);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets its data, and is attached to the RecyclerView, only in initData.
        list = new ArrayList<>();
        adapter = new SearchListAdapter(getContext());
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Expects the arguments set by getInstance; it falls back to TYPE_MUSIC when "type" is
        // absent, and any other value loads videos.
        type = bundle.getInt("type", TYPE_MUSIC);
        if (type == TYPE_MUSIC) {
            list = FileUtils.getLocalMusic();

        } else {
            list = FileUtils.getLocalVideo();
        }
        System.out.println("sdk version" + Build.VERSION.SDK_INT);
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        // Both callbacks get the position together with the adapter's current list, and they index
        // into that list rather than into this fragment's list field.
        adapter.setRecyclerItemClickListener(new SearchListAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, final List<Music> dataBeanList) {
                listPosition = position;
                PlaySelectDialog playSelectDialog = new PlaySelectDialog(getContext());
                playSelectDialog.show();
                playSelectDialog.setOnClickListener(new PlaySelectDialog.OnClickListener() {
                    @Override
                    public void OnClick(View view, int choice) {
                        playSelectDialog.dismiss();
                        // Choice 1 plays the file; any other choice shares it.
                        if (choice == 1) {
                            //play
                            if (dataBeanList.get(listPosition).getType() == TYPE_MUSIC) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    play(dataBeanList.get(listPosition).getPath(), TYPE_MUSIC);

                                } else {
                                    // Before API 24 the file URI is sent directly; path is the
                                    // file's full path.
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("oneshot", 0);
                                    intent.putExtra("configchange", 0);
                                    Uri uri = Uri.fromFile(new File(dataBeanList.get(listPosition).getPath()));
                                    intent.setDataAndType(uri, "audio/*");
                                    startActivity(intent);
                                }
                            } else {
                                // Any item whose type is not TYPE_MUSIC takes this branch, with
                                // the same API 24 split as audio.
                                Log.e("type is ", "video");
                                Log.e("path ", dataBeanList.get(listPosition).getPath());
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    play(dataBeanList.get(listPosition).getPath(), TYPE_VIDEO);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("oneshot", 0);
                                    intent.putExtra("configchange", 0);
                                    Uri uri = Uri.fromFile(new File(dataBeanList.get(listPosition).getPath()));
                                    intent.setDataAndType(uri, "video/*");
                                    startActivity(intent);
                                }
                            }
                        } else {
                            //share
                            if (dataBeanList.get(listPosition).getType() == TYPE_MUSIC) {
                                //share music
                                Uri uri = getUri(dataBeanList.get(listPosition).getPath());
                                // uri is null when no file exists at the path, and the intent is
                                // built with it as given. The read-grant flag lets the chosen app
                                // open the content URI, and the chooser is titled with the item's
                                // name.
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("audio/*");
                                startActivity(Intent.createChooser(intent, dataBeanList.get(listPosition).getName()));
                            } else {
                                //share video
                                Uri uri = getUri(dataBeanList.get(listPosition).getPath());
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("video/*");
                                startActivity(Intent.createChooser(intent, dataBeanList.get(listPosition).getName()));
                            }
                        }
                    }
                });
            }

            @Override
            public void onLongItemClick(final int position, final List<Music> dataBeanList) {
                final WarningDialog warningDialog = new WarningDialog(getContext(), null);
                warningDialog.setDialogText(R.string.is_delete);
                warningDialog.setOnConfirmListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes the file first, then removes the row through the adapter;
                        // position is the long-pressed row, captured when the dialog was built.
                        FileUtils.delete(dataBeanList.get(position).getPath());
                        adapter.deleteItem(position);
                        warningDialog.dismiss();
                    }
                });
                warningDialog.setOnCancelListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        warningDialog.dismiss();
                    }
                });
                warningDialog.show();
            }
        });
    }

    /**
     * Maps path to a content URI through the FileProvider authority, which must match a provider
     * declared in the manifest; it logs and returns null when no file exists at path.
     */
    public Uri getUri(String path) {
        File file = new File(path);
        if (!file.exists()) {
            Log.e("TAG", "不存在");
            return null;
        } else {
            return FileProvider.getUriForFile(getContext(), "zenlevan.music.down.provider", file);
        }

    }

    public void play(String path, int mediaType) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        Log.e("TAG", path);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        File file = new File(path);
        if (!file.exists()) {
            Log.e("TAG", "不存在");
            return;
        }
        Uri uri = FileProvider.getUriForFile(getContext(), "zenlevan.music.down.provider", file);
        Log.e("TAG", uri.toString());
        if (mediaType == TYPE_MUSIC) {
            intent.setDataAndType(uri, "audio/*");
        } else {
            intent.setDataAndType(uri, "video/*");
        }
        try {
            startActivity(Intent.createChooser(intent, "zenlevan"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
