package banner

import android.content.Context
import android.text.style.ImageSpan
import com.jalvilia.lite.R

/** The exclusive-book badge drawn in front of a book name. */
class ExclusiveBadgeSpan(context: Context) : ImageSpan(context, R.drawable.icon_exclusive)
