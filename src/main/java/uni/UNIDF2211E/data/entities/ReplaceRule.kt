package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A rule applied to the text being read: pattern (a regex when isRegex) is replaced with
 * replacement. isReplace splits the two rule screens: true for replace rules, false for forbid
 * rules. scope limits the rule to the books or sources it names; empty means all.
 */
@Entity(tableName = "replace_rules")
class ReplaceRule(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String = "",
    var group: String? = null,
    var pattern: String = "",
    var replacement: String = "",
    var scope: String? = null,
    var isEnabled: Boolean = true,
    var isRegex: Boolean = false,
    var isReplace: Boolean = true,
    var order: Int = 0,
)
