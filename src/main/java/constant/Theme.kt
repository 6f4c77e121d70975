/*
 * Four theme choices: automatic, dark, light and transparent.
 */
package constant

enum class Theme {
    Auto, Dark, Light, Transparent
}
