/*
 * A dialog that lists SwitchVideoModel items and reports the tapped position. initList must run
 * before the dialog is shown, because onCreate sets no content. It inflates the layout, binds an
 * ArrayAdapter over the given list, and sizes the window. A tap dismisses the dialog and then
 * passes the position to the listener given to initList.
 */
package zenlevan.music.down.view.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import zenlevan.music.down.R;
import zenlevan.music.down.bean.SwitchVideoModel;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {

	private Context mContext = null;
	private ListView listView = null;
	private ArrayAdapter<SwitchVideoModel> adapter = null;
	private OnListItemClickListener onItemClickListener;
	private List<SwitchVideoModel> data;

	public SwitchVideoTypeDialog(Context context) {
		super(context, R.style.dialog_style);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void initList(List<SwitchVideoModel> dataList, OnListItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
		data = dataList;
		View contentView = LayoutInflater.from(this.mContext).inflate(R.layout.switch_video_dialog, null);
		this.listView = contentView.findViewById(R.id.switch_dialog_list);
		this.setContentView(contentView);
		// ArrayAdapter renders each item through its toString() in the item layout. It holds the
		// passed list, so later edits to that list need notifyDataSetChanged.
		this.adapter = new ArrayAdapter<>(this.mContext, R.layout.switch_video_dialog_item, dataList);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnItemClickListener(new OnItemClickListener());
		Window window = this.getWindow();
		// For example, a display 1080 px wide gives (int)(1080 * 0.8) = 864 px. The cast truncates
		// any fraction.
		WindowManager.LayoutParams attributes = window.getAttributes();
		// dialog takes 80% of the screen width
		attributes.width = (int)(this.mContext.getResources().getDisplayMetrics().widthPixels * 0.8D);
		window.setAttributes(attributes);
	}
	private class OnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The dialog closes before the callback runs. The listener from initList is called
			// without a null check, so it must be non-null.
			dismiss();
			onItemClickListener.onItemClick(position);
		}
	}

	public interface OnListItemClickListener {

		void onItemClick(int position);
	}
}
