/*
 * Holds app-wide helpers in one singleton: the shared default source and target languages, two
 * language catalogues built on first use, and small wrappers for intents, toasts, analytics, dates
 * and file extensions. Each catalogue getter fills its list once and then hands back the same
 * mutable list on every later call. getLanguageCode searches the region-tagged catalogue by
 * display name. openLoadFragment and openTranslation start LoadFragmentsActivity with a
 * "load_fragment" extra naming the screen, which that activity must read under the same key.
 * showToast is the shared error path that openPremium and shareText fall back on.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.analytics.Analytics
import app.serializers.HomeEvent
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.domain.model.Language
import com.ai.languagetranslator.feature_translator.presentation.activity.LoadFragmentsActivity
import com.ai.languagetranslator.feature_translator.presentation.activity.PremiumActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import toast.ToastHelper

object CommonUtils {

    @JvmField
    var sourceLang = Language("English (US)", "English (US)", "en-US", R.drawable.ic_english_us)

    /**
     * Shared default target language, also writable from anywhere. Its "ar-SA" symbol matches the
     * second entry of getLocaleLanguages, so both defaults use the region-tagged form.
     */
    @JvmField
    var targetLang= Language("Arabic", "عربي", "ar-SA", R.drawable.ic_arabic)

    /**
     * Cache behind getLanguages. The reference is fixed but the contents are not, so any caller
     * that clears this list makes the next getLanguages call rebuild it from scratch.
     */
    @JvmField val languages = arrayListOf<Language>()
    /**
     * Cache behind getLocaleLanguages, with the same rule: emptiness alone decides whether the
     * list is rebuilt.
     */
    @JvmField val localeLanguages = arrayListOf<Language>()

    /**
     * Only checks the current grant state and never asks the user; a denied or never-requested
     * permission both give false.
     */
    fun hasPermission(activity: Activity, permissionName: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Builds the short catalogue of bare language codes on the first call and returns the same
     * list afterwards. The list is handed out directly, so an element added or removed by one
     * caller is seen by every later caller.
     */
    fun getLanguages(): ArrayList<Language> {

        // Emptiness is the only guard, so the entries are added exactly once unless the list is
        // emptied in between. Insertion order is the order callers see.
        if (languages.isEmpty()) {
            // Symbols in this list are bare codes such as "en". getLanguageCode never searches
            // this list, so these codes are reached only through the Language objects themselves.
            languages.add(Language(
                langName = "English",
                langDesc = "English",
                langSymbol = "en",
                langImage = R.drawable.ic_english
            ))

            languages.add(Language(
                langName = "Afrikaans",
                langDesc = "Afrikaans",
                langSymbol = "af",
                langImage = R.drawable.ic_afrikaans
            ))

            // Arabic is listed before Albanian, so the list is not strictly alphabetical by
            // langName; callers get exactly this order.
            languages.add(Language(
                langName = "Arabic",
                langDesc = "عربي",
                langSymbol = "ar",
                langImage = R.drawable.ic_arabic
            ))

            languages.add(Language(
                langName = "Albanian",
                langDesc = "shqip",
                langSymbol = "sq",
                langImage = R.drawable.ic_albanian
            ))



            languages.add(Language(
                langName = "Amharic",
                langDesc = "አማርኛ",
                langSymbol = "am",
                langImage = R.drawable.ic_amharic
            ))



            languages.add(Language(
                langName = "Armenian",
                langDesc = "Հայերեն",
                langSymbol = "hy",
                langImage = R.drawable.ic_armenian
            ))



            languages.add(Language(
                langName = "Azerbaijani",
                langDesc = "Azərbaycan",
                langSymbol = "az",
                langImage = R.drawable.ic_azerbaijani
            ))


            languages.add(Language(
                langName = "Bengali",
                langDesc = "বাংলা (ভারত)",
                langSymbol = "bn",
                langImage = R.drawable.ic_bangla
            ))

            languages.add(Language(
                langName = "Chinese",
                langDesc = "中文(简体)",
                langSymbol = "zh",
                langImage = R.drawable.ic_chinese
            ))

            languages.add(Language(
                langName = "Czech",
                langDesc = "čeština",
                langSymbol = "cs",
                langImage = R.drawable.ic_czech
            ))

            languages.add(Language(
                langName = "Dutch",
                langDesc = "Nederlands",
                langSymbol = "nl",
                langImage = R.drawable.ic_dutch
            ))

            // Filipino is stored here as "tl", while the locale catalogue uses "fil-PH" for the
            // same name.
            languages.add(Language(
                langName = "Filipino",
                langDesc = "Filipino",
                langSymbol = "tl",
                langImage = R.drawable.ic_filipino
            ))


            languages.add(Language(
                langName = "French",
                langDesc = "français",
                langSymbol = "fr",
                langImage = R.drawable.ic_french
            ))

            languages.add(Language(
                langName = "Georgian",
                langDesc = "ქართული",
                langSymbol = "ka",
                langImage = R.drawable.ic_georgian
            ))

            languages.add(Language(
                langName = "German",
                langDesc = "Deutsch",
                langSymbol = "de",
                langImage = R.drawable.ic_german
            ))

            // "iw" is the older ISO 639 code for Hebrew. The locale catalogue uses "he-IL", so the
            // two lists disagree on this language's code.
            languages.add(Language(
                langName = "Hebrew",
                langDesc = "עִברִית",
                langSymbol = "iw",
                langImage = R.drawable.ic_hebrew
            ))


            languages.add(Language(
                langName = "Hindi",
                langDesc = "हिन्दी",
                langSymbol = "hi",
                langImage = R.drawable.ic_hindi
            ))

            languages.add(Language(
                langName = "Hungarian",
                langDesc = "Magyar",
                langSymbol = "hu",
                langImage = R.drawable.ic_hungarian
            ))



            // "in" is the older ISO 639 code for Indonesian; the locale catalogue uses "id-ID".
            languages.add(Language(
                langName = "Indonesian",
                langDesc = "bahasa Indonesia",
                langSymbol = "in",
                langImage = R.drawable.ic_indonesian
            ))

            languages.add(Language(
                langName = "Italian",
                langDesc = "Italiano",
                langSymbol = "it",
                langImage = R.drawable.ic_italian
            ))

            languages.add(Language(
                langName = "Japanese",
                langDesc = "日本",
                langSymbol = "ja",
                langImage = R.drawable.ic_japanese
            ))

            languages.add(Language(
                langName = "Korean",
                langDesc = "한국인",
                langSymbol = "ko",
                langImage = R.drawable.ic_korean
            ))

            languages.add(Language(
                langName = "Latin",
                langDesc = "Latinus",
                langSymbol = "la",
                langImage = R.drawable.ic_latin
            ))


            languages.add(Language(
                langName = "Malay",
                langDesc = "Melayu",
                langSymbol = "ms",
                langImage = R.drawable.ic_malay
            ))

            languages.add(Language(
                langName = "Myanmar (Burmese)",
                langDesc = "မြန်မာ",
                langSymbol = "my",
                langImage = R.drawable.ic_myanmar
            ))

            languages.add(Language(
                langName = "Nepali",
                langDesc = "नेपाली",
                langSymbol = "ne",
                langImage = R.drawable.ic_nepali
            ))







            languages.add(Language(
                langName = "Oromo",
                langDesc = "Afaan Oromoo",
                langSymbol = "om",
                langImage = R.drawable.ic_oromo
            ))


            languages.add(Language(
                langName = "Portuguese",
                langDesc = "Português",
                langSymbol = "pt",
                langImage = R.drawable.ic_portuguese
            ))

            languages.add(Language(
                langName = "Romanian",
                langDesc = "Română",
                langSymbol = "ro",
                langImage = R.drawable.ic_romanian
            ))

            languages.add(Language(
                langName = "Russian",
                langDesc = "Русский",
                langSymbol = "ru",
                langImage = R.drawable.ic_russian
            ))

            languages.add(Language(
                langName = "Spanish",
                langDesc = "Española",
                langSymbol = "es",
                langImage = R.drawable.ic_spanish
            ))

            languages.add(Language(
                langName = "Swedish",
                langDesc = "svenska",
                langSymbol = "sv",
                langImage = R.drawable.ic_swedish
            ))

            languages.add(Language(
                langName = "Swahili",
                langDesc = "kiswahili",
                langSymbol = "sw",
                langImage = R.drawable.ic_swahili
            ))




            languages.add(Language(
                langName = "Tamil",
                langDesc = "தமிழ்",
                langSymbol = "ta",
                langImage = R.drawable.ic_hindi
            ))


            languages.add(Language(
                langName = "Thai",
                langDesc = "ไทย",
                langSymbol = "th",
                langImage = R.drawable.ic_thai
            ))

            languages.add(Language(
                langName = "Turkish",
                langDesc = "Türk",
                langSymbol = "tr",
                langImage = R.drawable.ic_turkish
            ))

            languages.add(Language(
                langName = "Urdu",
                langDesc = "اردو",
                langSymbol = "ur",
                langImage = R.drawable.ic_urdu
            ))


            languages.add(Language(
                langName = "Ukrainian",
                langDesc = "українська",
                langSymbol = "uk",
                langImage = R.drawable.ic_ukrainian
            ))

            languages.add(Language(
                langName = "Uzbek",
                langDesc = "o'zbek",
                langSymbol = "uz",
                langImage = R.drawable.ic_uzbek
            ))


            // Last entry; after this the list holds its full set and later calls skip the whole
            // block.
            languages.add(Language(
                langName = "Vietnamese",
                langDesc = "Tiếng Việt",
                langSymbol = "vi",
                langImage = R.drawable.ic_vietnamese
            ))


        }
        // Same instance as the languages field, not a copy.
        return languages
    }


    /**
     * Builds the larger catalogue whose symbols are mostly language-region tags, on first call
     * only. This list is the one getLanguageCode searches, so each langName here doubles as a
     * lookup key and the earliest match wins.
     */
    fun getLocaleLanguages(): ArrayList<Language> {

        if (localeLanguages.isEmpty()) {
            // First entry, equal in every field to the sourceLang default above.
            localeLanguages.add(
                Language(
                    langName = "English (US)",
                    langDesc = "English (US)",
                    langSymbol = "en-US",
                    langImage = R.drawable.ic_english_us
                )
            )

            // Same fields as the targetLang default, so both defaults also appear in this
            // catalogue.
            localeLanguages.add(
                Language(
                    langName = "Arabic",
                    langDesc = "عربي",
                    langSymbol = "ar-SA",
                    langImage = R.drawable.ic_arabic
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Afrikaans",
                    langDesc = "Afrikaans",
                    langSymbol = "af-ZA",
                    langImage = R.drawable.ic_afrikaans
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Albanian",
                    langDesc = "shqip",
                    langSymbol = "sq-AL",
                    langImage = R.drawable.ic_albanian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Amharic",
                    langDesc = "አማርኛ",
                    langSymbol = "am-ET",
                    langImage = R.drawable.ic_amharic
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Armenian",
                    langDesc = "Հայերեն",
                    langSymbol = "hy-AM",
                    langImage = R.drawable.ic_armenian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Azerbaijani",
                    langDesc = "Azərbaycan",
                    langSymbol = "az-AZ",
                    langImage = R.drawable.ic_azerbaijani
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Bengali",
                    langDesc = "বাংলা (ভারত)",
                    langSymbol = "bn-BD",
                    langImage = R.drawable.ic_bangla
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Basque",
                    langDesc = "Euskara",
                    langSymbol = "eu-ES",
                    langImage = R.drawable.ic_basque
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Belarusian",
                    langDesc = "Беларуская",
                    langSymbol = "be-BY",
                    langImage = R.drawable.ic_belarusian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Bosnian",
                    langDesc = "Bosanski",
                    langSymbol = "bs-BA",
                    langImage = R.drawable.ic_bosnian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Catalan",
                    langDesc = "Català",
                    langSymbol = "ca-ES",
                    langImage = R.drawable.ic_catalan
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Croatian",
                    langDesc = "Hrvatski",
                    langSymbol = "hr-HR",
                    langImage = R.drawable.ic_croatian
                )
            )

            // The only symbol with three subtags. A caller that keeps just the part before the
            // first '-' gets "cmn", not "zh".
            localeLanguages.add(
                Language(
                    langName = "Chinese",
                    langDesc = "中文(简体)",
                    langSymbol = "cmn-Hans-CN",
                    langImage = R.drawable.ic_chinese
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Czech",
                    langDesc = "čeština",
                    langSymbol = "cs-CZ",
                    langImage = R.drawable.ic_czech
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Chichewa",
                    langDesc = "Chichewa",
                    langSymbol = "ny-MW",
                    langImage = R.drawable.ic_chichewa
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Dutch",
                    langDesc = "Nederlands",
                    langSymbol = "nl-NL",
                    langImage = R.drawable.ic_dutch
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Danish",
                    langDesc = "Dansk",
                    langSymbol = "da-DK",
                    langImage = R.drawable.ic_danish
                )
            )

            // The English variants carry distinct langName values such as "English (UK)". A lookup
            // for plain "English" matches none of them and takes getLanguageCode's "en" fallback.
            localeLanguages.add(
                Language(
                    langName = "English (UK)",
                    langDesc = "English (UK)",
                    langSymbol = "en-GB",
                    langImage = R.drawable.ic_english_uk
                )
            )

            localeLanguages.add(
                Language(
                    langName = "English (Australia)",
                    langDesc = "English (Australia)",
                    langSymbol = "en-AU",
                    langImage = R.drawable.ic_english_australia
                )
            )

            localeLanguages.add(
                Language(
                    langName = "English (Canada)",
                    langDesc = "English (Canada)",
                    langSymbol = "en-CA",
                    langImage = R.drawable.ic_english_canada
                )
            )

            // A few entries here, such as Esperanto, Hausa, Pashto, Sundanese and Yiddish, carry a
            // bare code with no region part.
            localeLanguages.add(
                Language(
                    langName = "Esperanto",
                    langDesc = "Esperanto",
                    langSymbol = "eo",
                    langImage = R.drawable.ic_esperanto
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Estonian",
                    langDesc = "Eesti",
                    langSymbol = "et-EE",
                    langImage = R.drawable.ic_estonian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Filipino",
                    langDesc = "Filipino",
                    langSymbol = "fil-PH",
                    langImage = R.drawable.ic_filipino
                )
            )

            localeLanguages.add(
                Language(
                    langName = "French",
                    langDesc = "français",
                    langSymbol = "fr-FR",
                    langImage = R.drawable.ic_french
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Finnish",
                    langDesc = "Suomi",
                    langSymbol = "fi-FI",
                    langImage = R.drawable.ic_finnish
                )
            )
            localeLanguages.add(
                Language(
                    langName = "Georgian",
                    langDesc = "ქართული",
                    langSymbol = "ka-GE",
                    langImage = R.drawable.ic_georgian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "German",
                    langDesc = "Deutsch",
                    langSymbol = "de-DE",
                    langImage = R.drawable.ic_german
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Galician",
                    langDesc = "Galego",
                    langSymbol = "gl-ES",
                    langImage = R.drawable.ic_galician
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Greek",
                    langDesc = "Ελληνικά",
                    langSymbol = "el-GR",
                    langImage = R.drawable.ic_greek
                )
            )

            // Hebrew uses the current code "he" here, unlike the "iw" stored in getLanguages.
            localeLanguages.add(
                Language(
                    langName = "Hebrew",
                    langDesc = "עִברִית",
                    langSymbol = "he-IL",
                    langImage = R.drawable.ic_hebrew
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Hindi",
                    langDesc = "हिन्दी",
                    langSymbol = "hi-IN",
                    langImage = R.drawable.ic_hindi
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Hungarian",
                    langDesc = "Magyar",
                    langSymbol = "hu-HU",
                    langImage = R.drawable.ic_hungarian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Hausa",
                    langDesc = "Hausa",
                    langSymbol = "ha",
                    langImage = R.drawable.ic_hausa
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Hmong",
                    langDesc = "Hmoob",
                    langSymbol = "hmn",
                    langImage = R.drawable.ic_hmong
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Hmong",
                    langDesc = "Hmoob",
                    langSymbol = "hmn",
                    langImage = R.drawable.ic_hmong
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Indonesian",
                    langDesc = "bahasa Indonesia",
                    langSymbol = "id-ID",
                    langImage = R.drawable.ic_indonesian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Italian",
                    langDesc = "Italiano",
                    langSymbol = "it-IT",
                    langImage = R.drawable.ic_italian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Icelandic",
                    langDesc = "Íslenska",
                    langSymbol = "is-IS",
                    langImage = R.drawable.ic_icelandic
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Irish",
                    langDesc = "Gaeilge",
                    langSymbol = "ga-IE",
                    langImage = R.drawable.ic_irish
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Japanese",
                    langDesc = "日本",
                    langSymbol = "ja-JP",
                    langImage = R.drawable.ic_japanese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Javanese",
                    langDesc = "Jawa",
                    langSymbol = "jw",
                    langImage = R.drawable.ic_javanese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Javanese",
                    langDesc = "Jawa",
                    langSymbol = "jw",
                    langImage = R.drawable.ic_javanese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Kinyarwanda",
                    langDesc = "Ikinyarwanda",
                    langSymbol = "rw-RW",
                    langImage = R.drawable.ic_kinyarwanda
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Kyrgyz",
                    langDesc = "Кыргызча",
                    langSymbol = "ky-KG",
                    langImage = R.drawable.ic_kyrgyz
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Korean",
                    langDesc = "한국인",
                    langSymbol = "ko-KR",
                    langImage = R.drawable.ic_korean
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Kazakh",
                    langDesc = "Қазақ",
                    langSymbol = "kk-KZ",
                    langImage = R.drawable.ic_kazakh
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Khmer",
                    langDesc = "ភាសាខ្មែរ",
                    langSymbol = "km-KH",
                    langImage = R.drawable.ic_khmer
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Kurdish",
                    langDesc = "Kurdî",
                    langSymbol = "ku-TR",
                    langImage = R.drawable.ic_kurdish
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Lao",
                    langDesc = "ລາວ",
                    langSymbol = "lo-LA",
                    langImage = R.drawable.ic_lao
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Latvian",
                    langDesc = "Latviešu",
                    langSymbol = "lv-LV",
                    langImage = R.drawable.ic_latvian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Lithuanian",
                    langDesc = "Lietuvių",
                    langSymbol = "lt-LT",
                    langImage = R.drawable.ic_lithuanian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Latin",
                    langDesc = "Latinus",
                    langSymbol = "la-VA",
                    langImage = R.drawable.ic_latin
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Luxembourgish",
                    langDesc = "Lëtzebuergesch",
                    langSymbol = "lb-LU",
                    langImage = R.drawable.ic_luxembourgish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Mongolian",
                    langDesc = "Монгол",
                    langSymbol = "mn-MN",
                    langImage = R.drawable.ic_mongolian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Malay",
                    langDesc = "Melayu",
                    langSymbol = "ms-MY",
                    langImage = R.drawable.ic_malay
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Myanmar (Burmese)",
                    langDesc = "မြန်မာ",
                    langSymbol = "my-MM",
                    langImage = R.drawable.ic_myanmar
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Macedonian",
                    langDesc = "Македонски",
                    langSymbol = "mk-MK",
                    langImage = R.drawable.ic_macedonian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Maltese",
                    langDesc = "Malti",
                    langSymbol = "mt-MT",
                    langImage = R.drawable.ic_maltese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Nepali",
                    langDesc = "नेपाली",
                    langSymbol = "ne-NP",
                    langImage = R.drawable.ic_nepali
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Norwegian",
                    langDesc = "Norsk",
                    langSymbol = "no-NO",
                    langImage = R.drawable.ic_norwegian
                )
            )

            // Portuguese is tagged for Portugal ("pt-PT"); no Brazilian variant is added.
            localeLanguages.add(
                Language(
                    langName = "Portuguese",
                    langDesc = "Português",
                    langSymbol = "pt-PT",
                    langImage = R.drawable.ic_portuguese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Pashto",
                    langDesc = "پښتو",
                    langSymbol = "ps",
                    langImage = R.drawable.ic_pashto
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Persian",
                    langDesc = "فارسی",
                    langSymbol = "fa-IR",
                    langImage = R.drawable.ic_persian_iran
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Polish",
                    langDesc = "Polski",
                    langSymbol = "pl-PL",
                    langImage = R.drawable.ic_polish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Quechua",
                    langDesc = "Runa Simi",
                    langSymbol = "qu-PE",
                    langImage = R.drawable.ic_quechua
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Romanian",
                    langDesc = "Română",
                    langSymbol = "ro-RO",
                    langImage = R.drawable.ic_romanian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Russian",
                    langDesc = "Русский",
                    langSymbol = "ru-RU",
                    langImage = R.drawable.ic_russian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Serbian",
                    langDesc = "Српски",
                    langSymbol = "sr-RS",
                    langImage = R.drawable.ic_serbian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Sinhala",
                    langDesc = "සිංහල",
                    langSymbol = "si-LK",
                    langImage = R.drawable.ic_sinhala
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Slovak",
                    langDesc = "Slovenčina",
                    langSymbol = "sk-SK",
                    langImage = R.drawable.ic_slovak
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Slovenian",
                    langDesc = "Slovenščina",
                    langSymbol = "sl-SI",
                    langImage = R.drawable.ic_slovenian
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Somali",
                    langDesc = "Soomaali",
                    langSymbol = "so-SO",
                    langImage = R.drawable.ic_somali
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Sundanese",
                    langDesc = "Sunda",
                    langSymbol = "su",
                    langImage = R.drawable.ic_sundanese
                )
            )






            localeLanguages.add(
                Language(
                    langName = "Swahili",
                    langDesc = "Kiswahili",
                    langSymbol = "sw-KE",
                    langImage = R.drawable.ic_swahili
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Spanish",
                    langDesc = "Española",
                    langSymbol = "es-ES",
                    langImage = R.drawable.ic_spanish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Swedish",
                    langDesc = "svenska",
                    langSymbol = "sv-SE",
                    langImage = R.drawable.ic_swedish
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Sanskrit",
                    langDesc = "संस्कृतम्",
                    langSymbol = "sa-IN",
                    langImage = R.drawable.ic_sanskrit
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Samoan",
                    langDesc = "Gagana Samoa",
                    langSymbol = "sm-AS",
                    langImage = R.drawable.ic_samoan
                )
            )










            localeLanguages.add(
                Language(
                    langName = "Tamil",
                    langDesc = "தமிழ்",
                    langSymbol = "ta-IN",
                    langImage = R.drawable.ic_hindi
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Thai",
                    langDesc = "ไทย",
                    langSymbol = "th-TH",
                    langImage = R.drawable.ic_thai
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Turkish",
                    langDesc = "Türk",
                    langSymbol = "tr-TR",
                    langImage = R.drawable.ic_turkish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Tajik",
                    langDesc = "Тоҷикӣ",
                    langSymbol = "tg-TJ",
                    langImage = R.drawable.ic_tajik
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Tigrinya",
                    langDesc = "ትግርኛ",
                    langSymbol = "ti-ER",
                    langImage = R.drawable.ic_tigrinya
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Telugu",
                    langDesc = "తెలుగు",
                    langSymbol = "te-IN",
                    langImage = R.drawable.ic_telugu
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Turkmen",
                    langDesc = "Türkmen",
                    langSymbol = "tk-TM",
                    langImage = R.drawable.ic_turkmen
                )
            )




            localeLanguages.add(
                Language(
                    langName = "Uyghur",
                    langDesc = "ئۇيغۇرچە",
                    langSymbol = "ug-CN",
                    langImage = R.drawable.ic_uyghur
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Urdu",
                    langDesc = "اردو",
                    langSymbol = "ur-PK",
                    langImage = R.drawable.ic_urdu
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Ukrainian",
                    langDesc = "українська",
                    langSymbol = "uk-UA",
                    langImage = R.drawable.ic_ukrainian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Uzbek",
                    langDesc = "o'zbek",
                    langSymbol = "uz-UZ",
                    langImage = R.drawable.ic_uzbek
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Vietnamese",
                    langDesc = "Tiếng Việt",
                    langSymbol = "vi-VN",
                    langImage = R.drawable.ic_vietnamese
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Welsh",
                    langDesc = "cymraeg",
                    langSymbol = "cy-GB",
                    langImage = R.drawable.ic_welsh
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Xhosa",
                    langDesc = "isiXhosa",
                    langSymbol = "xh-ZA",
                    langImage = R.drawable.ic_xhosa
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Yoruba",
                    langDesc = "Yorùbá",
                    langSymbol = "yo-NG",
                    langImage = R.drawable.ic_yoruba
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Yiddish",
                    langDesc = "\u05d9\u05d9\u05b4\u05d3\u05d9\u05e9",
                    langSymbol = "yi",
                    langImage = R.drawable.ic_yiddish
                )
            )

            // Last entry of the catalogue.
            localeLanguages.add(
                Language(
                    langName = "Zulu",
                    langDesc = "isiZulu",
                    langSymbol = "zu-ZA",
                    langImage = R.drawable.ic_zulu
                )
            )

        }
        // Returns the cached instance itself, so its order and contents are whatever any caller
        // has left them as.
        return localeLanguages
    }



    /**
     * Maps a file name or MIME type to a dot-prefixed extension. Each branch accepts either a name
     * suffix or one exact MIME string, and the first match wins. For example, "notes.txt" gives
     * ".txt", "application/msword" gives ".doc", and "image/png" gives "". The suffix test is
     * case-sensitive, so "REPORT.PDF" falls through to "". A name ending in "docx" does not end in
     * "doc", so the .docx and .doc branches cannot both match.
     */
    fun getFileExtension(fileType:String):String{
        var ext=""
        ext=  if (fileType.endsWith("pdf") || fileType == "application/pdf") ".pdf"
        else if (fileType.endsWith("txt") || fileType == "text/plain") ".txt"
        else if (fileType.endsWith("docx") || fileType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document") ".docx"
        else if (fileType.endsWith("doc") || fileType == "application/msword") ".doc"
        else ""

        return ext
    }


    /**
     * Looks up a display name in the locale catalogue, ignoring case, and returns its tag. For
     * example, "arabic" gives "ar-SA" and "English (uk)" gives "en-GB". Any name with no match,
     * such as plain "English", returns "en", as does an entry whose symbol is "auto".
     */
    fun getLanguageCode(langName: String): String {
        // firstOrNull stops at the first entry whose name matches, so only the earliest such
        // entry's symbol can ever be returned.
        val language = getLocaleLanguages().firstOrNull {
            it.langName.equals(langName, ignoreCase = true)
        }

        return if (language != null) {
            // An entry whose symbol is "auto" in any letter case is not returned as is. It is
            // replaced by "en", so callers only ever receive a concrete code.
            if (!language.langSymbol.equals("auto", ignoreCase = true)){
                language.langSymbol
            }
            else{ "en" }

        }
         else {
             "en" } // Default to English
    }




     /**
      * Opens LoadFragmentsActivity on the screen named by whichFragment, passed under the
      * "load_fragment" key. Inside with(context), this and startActivity refer to the given
      * Context. No FLAG_ACTIVITY_NEW_TASK is set, so the context is expected to be an Activity:
      * Android requires that flag when starting an activity from other contexts.
      */
     fun openLoadFragment(context: Context, whichFragment:String) = with(context) {
        val intLanguageActivity = Intent(this, LoadFragmentsActivity::class.java)
        intLanguageActivity.putExtra("load_fragment", whichFragment)
        startActivity(intLanguageActivity)
     }

    /**
     * Opens the translation screen in LoadFragmentsActivity. The sourceLang and targetLang
     * parameters shadow the object's fields of the same name, so the languages passed in are sent,
     * not the shared defaults.
     */
    fun openTranslation(context: Context, event: HomeEvent,
                                sourceLang: Language,
                                targetLang: Language) = with(context) {
        val intLanguageActivity = Intent(this, LoadFragmentsActivity::class.java)
        intLanguageActivity.putExtra("load_fragment", "translation_fragment")
        // The event is sent as its toString() text, not as JSON, so the receiver has to read it
        // back in that form.
        intLanguageActivity.putExtra("HomeEvent", event.toString())
        // The languages go as kotlinx JSON strings, so the receiving side must decode them with
        // the same Language serializer.
        intLanguageActivity.putExtra("SourceLang", Json.encodeToString(sourceLang))
        intLanguageActivity.putExtra("TargetLang", Json.encodeToString(targetLang))
        startActivity(intLanguageActivity)
    }


    @JvmStatic
    fun logMessage(tag: String, message: String) {
    }

    /**
     * The message is the event name given to Analytics.track, and the bundle carries its
     * parameters. Note the argument order: bundle first, name second.
     */
    fun logEventWithBundle(bundle: Bundle, message: String) {
        Analytics.track(message, bundle)
    }

    /**
     * Sends an event with an empty parameter bundle through logEventWithBundle.
     */
    fun logEvent(name: String) {
        logEventWithBundle(Bundle(), name)
    }


    /**
     * Wraps the lambda so it ignores the clicked View. A view holds one click listener, so calling
     * this again replaces the earlier action.
     */
    fun View.setOnClickAction(action: () -> Unit) {
        setOnClickListener {
            action.invoke()
        }
    }

    /**
     * Both this function and the extension above would compile to setOnClickAction(View,
     * Function0) on the JVM, since an extension's receiver becomes its first parameter. The
     * distinct JVM name avoids that signature clash and gives Java callers a plain static-style
     * entry point.
     */
    @JvmName("setOnClickActionOn")
    fun setOnClickAction(view: View, action: () -> Unit) = view.setOnClickAction(action)


    /**
     * Shows a short toast and catches and drops any exception from building or showing it. The
     * caller gets no signal if nothing is displayed.
     */
    @JvmStatic
    fun showToast(mContext: Context, message: String) {
        try {
            // Only API level 25 exactly goes through ToastHelper; every other level, lower or
            // higher, uses the platform Toast.
            if (Build.VERSION.SDK_INT == 25) {
                ToastHelper.makeToast(Toast.LENGTH_SHORT, message, mContext).show()
            } else {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
    }

     /**
      * Formats epoch milliseconds with the device's default locale and time zone, then lowercases
      * the whole result, including the month and the AM/PM marker. For example, 0L in UTC with an
      * English locale gives "01 january 1970, 12:00am". A new SimpleDateFormat is built on each
      * call, so no formatter instance is shared between threads.
      */
     fun formatDate(timeInMillis: Long): String {
        val date = Date(timeInMillis)
        val format = SimpleDateFormat("dd MMMM yyyy, hh:mma", Locale.getDefault())
        return format.format(date).lowercase()
    }

    /**
     * Opens PremiumActivity only when the billing connection flag is true. Otherwise it shows the
     * connection-failed string from resources as a toast and starts nothing.
     */
    fun openPremium(context: Context, isIABConnected:Boolean) = with(context) {
        if(isIABConnected){
            val intent= Intent(this, PremiumActivity::class.java)
            startActivity(intent)
        }else{

            showToast(this, getString(R.string.msg_in_app_connection_failed))
        }

    }

     /**
      * Sends the text to a system share chooser. Only an empty string is refused, so
      * whitespace-only text is still shared.
      */
     fun shareText(mContext: FragmentActivity, text: String){
        if(text.isNotEmpty()){
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "text/plain"
                // The null title leaves the chooser with the system's default heading, and the
                // chooser is shown even when the user has a default share target.
                mContext.startActivity(Intent.createChooser(intent, null))
        }else{
            // This literal message is not taken from string resources, so it appears untranslated
            // in every locale.
            showToast(mContext, "Error can't share")
        }
    }

}
