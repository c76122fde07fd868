package app.ui.counter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.muslimprayer.qiblafinder.qiblacompass.databinding.DatePickerBinding

// Factory reference to DatePickerBinding.inflate(LayoutInflater, parent, attachToParent)
val DatePickerInflater: Function3<LayoutInflater, ViewGroup, Boolean, DatePickerBinding> =
    DatePickerBinding::inflate
