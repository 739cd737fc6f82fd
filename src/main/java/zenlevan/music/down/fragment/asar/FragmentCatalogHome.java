/*
 * Shows an otherwise empty catalog home page: when the lazy fragment first builds its view, it
 * inflates the layout binding and sets its root as the content.
 */
package zenlevan.music.down.fragment.asar;

import android.os.Bundle;

import zenlevan.music.down.databinding.FragmentCatalogHomeBinding;
import zenlevan.music.down.fragment.LazyFragment;

public class FragmentCatalogHome extends LazyFragment {

    private FragmentCatalogHomeBinding binding;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        binding= FragmentCatalogHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

}
