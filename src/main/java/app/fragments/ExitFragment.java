/*
 * Inflates the exit layout, keeps it in rootView and sends both buttons to onClick. btn_keluar
 * calls finishAffinity, closing this activity and those below it in the task; any other view pops
 * the fragment back stack, which removes this fragment only when it was added to the back stack.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.university.allonlinetv.R;

/**
 * Shown over the main screen on back: leaves the app, or stays by closing itself.
 */
public class ExitFragment extends Fragment implements View.OnClickListener {

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_exit, container, false);
        rootView.findViewById(R.id.btn_keluar).setOnClickListener(this);
        rootView.findViewById(R.id.btn_batal).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_keluar) {
            requireActivity().finishAffinity();
        } else {
            requireFragmentManager().popBackStack();
        }
    }
}
