package zenlevan.music.down.bean;

/** The item type of SwitchVideoTypeDialog's list; nothing builds one or opens that dialog. */
public class SwitchVideoModel {
}
