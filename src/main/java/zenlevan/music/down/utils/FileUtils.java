package zenlevan.music.down.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.bean.Music;
import zenlevan.music.down.fragment.DownloadMusicFragment;

/**
 * The app's download folders (app-specific external storage, e.g.
 * Android/data/zenlevan.music.down/files/audio) and the files saved in them.
 */
public class FileUtils {
    /** The folder for one kind of download ("audio", "video", "qrcode"), created when missing. */
    public static File getDownloadFolder(String type) {
        File base = MyApplication.getInstance().getExternalFilesDir(null);
        if (base == null) {
            base = MyApplication.getInstance().getFilesDir();
        }
        File folder = new File(base, type);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    public static ArrayList<Music> getLocalMusic() {
        return list("audio", DownloadMusicFragment.TYPE_MUSIC);
    }

    public static ArrayList<Music> getLocalVideo() {
        return list("video", DownloadMusicFragment.TYPE_VIDEO);
    }

    public static void delete(String path) {
        new File(path).delete();
    }

    /** The files of a download folder, newest first; path is the file's full path. */
    private static ArrayList<Music> list(String folder, int type) {
        ArrayList<Music> list = new ArrayList<>();
        File[] files = getDownloadFolder(folder).listFiles(File::isFile);
        if (files == null) {
            return list;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        for (File file : files) {
            Music music = new Music();
            music.setName(file.getName());
            music.setPath(file.getAbsolutePath());
            music.setType(type);
            list.add(music);
        }
        return list;
    }
}
