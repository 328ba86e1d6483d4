// Stand-in for Kotpref's livedata-support (not served): asLiveData, the value of one preference property as a LiveData.
package com.chibatching.kotpref.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty0

/** Holds the property's value, renewed whenever its preference key (the property's name) changes while observed. */
fun <T> KotprefModel.asLiveData(property: KProperty0<T>): LiveData<T> {
    val model = this
    return object : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
            if (key == property.name) value = property.get()
        }

        init {
            value = property.get()
        }

        override fun onActive() {
            model.preferences.registerOnSharedPreferenceChangeListener(this)
            if (value != property.get()) value = property.get()
        }

        override fun onInactive() {
            model.preferences.unregisterOnSharedPreferenceChangeListener(this)
        }
    }
}
