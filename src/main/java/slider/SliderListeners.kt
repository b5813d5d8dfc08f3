package slider

import com.yandex.div.core.widget.slider.SliderView

// No-op default handler for a nullable slider value.
fun SliderView.ChangedListener.onNullableValueDefault(value: Float?) {}

// No-op default handler for a slider value.
fun SliderView.ChangedListener.onValueDefault(value: Float) {}
