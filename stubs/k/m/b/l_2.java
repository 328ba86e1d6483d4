// Stands for androidx.fragment.app.DialogFragment (shrunk k.m.b.l_2): the real callbacks call the shrunk names, whose defaults call super.
package k.m.b;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class l_2 extends DialogFragment {
    /** mArguments. */
    public Bundle j_3;

    @Override public void setArguments(Bundle args) { super.setArguments(args); j_3 = args; }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) { return A0(savedInstanceState); }
    public Dialog A0(Bundle savedInstanceState) { return super.onCreateDialog(savedInstanceState); }

    @Override public void onDestroyView() { Q(); }
    public void Q() { super.onDestroyView(); }

    public FragmentActivity n0() { return requireActivity(); }
    public void t0(Bundle args) { setArguments(args); }
    public void C0(FragmentManager manager, String tag) { show(manager, tag); }
}
