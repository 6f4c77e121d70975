package text

import java.text.DecimalFormat

private val sizeUnits = arrayOf("B", "KB", "MB", "GB", "TB")

/** A byte count as size text: 1536L gives "1.5 KB", 0 and less give "0 B". */
fun Long.toSizeText(): String {
    var size = toDouble()
    var unit = 0
    while (size >= 1024 && unit < sizeUnits.lastIndex) {
        size /= 1024
        unit++
    }
    return DecimalFormat("0.##").format(if (this > 0) size else 0.0) + " " + sizeUnits[unit]
}
