/*
 * Shows the about screen: a version label, a contact text and four tappable rows. Three rows open
 * ActivityBrowser, passing a title under the "name" extra and a value from MyApplication.text
 * under "content"; the fourth opens ActivityMessage. initViews looks up the views and wires the
 * clicks, and initDatas fills the two labels, so initDatas depends on fields that initViews
 * assigns.
 */
package zenlevan.music.down.activity;

import android.content.Intent;
import android.view.View;

import com.zenlevan.uyview.UyTextView;

import zenlevan.music.down.R;
import zenlevan.music.down.app.MyApplication;
import zenlevan.music.down.utils.VersionUtils;

public class AboutActivity extends BaseActivity{

    private UyTextView about_contact;
    private UyTextView version_name;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_about);
        setTitle(R.string.about_title);
        version_name = findViewById(R.id.versionname);
        View ab_kelixim = findViewById(R.id.ab_kelixim);
        View ab_mexpiyetlik = findViewById(R.id.ab_mexpiyetlik);
        View ab_teklip = findViewById(R.id.ab_teklip);
        View ab_sdk = findViewById(R.id.ab_sdk);
        about_contact = findViewById(R.id.about_contact);

        // This listener is a lambda, so this is the activity itself. The anonymous listeners below
        // need AboutActivity.this instead, because inside them this would be the listener.
        ab_sdk.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityBrowser.class);
            intent.putExtra("name",getResources().getString(R.string.ab_sdk));
            intent.putExtra("content",MyApplication.text.getSdk_link());
            startActivity(intent);
        });

        ab_kelixim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this, ActivityBrowser.class);
                intent.putExtra("name",getResources().getString(R.string.kelixim));
                intent.putExtra("content",MyApplication.text.getAgreement_lik());
                startActivity(intent);
            }
        });

        ab_mexpiyetlik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this, ActivityBrowser.class);
                intent.putExtra("name",getResources().getString(R.string.mexpiyetlik));
                intent.putExtra("content",MyApplication.text.getPrivacy_link());
                startActivity(intent);
            }
        });
        ab_teklip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other rows, this one opens its screen with no title or content
                // extras.
                Intent intent = new Intent(AboutActivity.this, ActivityMessage.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initDatas() {
        // The label gets whatever VersionUtils.versionName returns.
        String versionName = VersionUtils.versionName(this);
        version_name.setText(versionName);
        // MyApplication.text must already be set when this screen loads, since this line and three
        // of the click handlers read it.
        about_contact.setText(MyApplication.text.getContact());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void processClick(View v) {

    }
}
