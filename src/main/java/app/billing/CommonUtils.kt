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

    /**
     * These defaults use the same name, symbol and icon as the first two entries of the locale
     * list, "en-US" and "ar-SA".
     */
    var sourceLang = Language("English (US)", "English (US)", "en-US", R.drawable.ic_english_us)

    var targetLang= Language("Arabic", "عربي", "ar-SA", R.drawable.ic_arabic)

    /**
     * Both lists start empty and are populated lazily by getLanguages() and getLocaleLanguages().
     * Read them through those functions rather than directly.
     */
    val languages = arrayListOf<Language>()
    val localeLanguages = arrayListOf<Language>()

    fun hasPermission(activity: Activity, permissionName: String): Boolean {
        // This returns true only for PERMISSION_GRANTED. A denied permission returns false, and so
        // does one that has never been asked for.
        return ContextCompat.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * This list holds bare language codes without a region. getLocaleLanguages() holds the
     * regional codes used by getLanguageCode().
     */
    fun getLanguages(): ArrayList<Language> {

        // The list is filled only while it is empty. Later calls return the same mutable instance
        // without rebuilding it. If a caller adds an item before the first call, the built-in
        // entries are never added. If a caller clears the list, it is refilled on the next call.
        if (languages.isEmpty()) {
            languages.add(Language(
                langName = "English",
                signName = "English",
                langSymbol = "en",
                icon = R.drawable.ic_english
            ))

            languages.add(Language(
                langName = "Afrikaans",
                signName = "Afrikaans",
                langSymbol = "af",
                icon = R.drawable.ic_afrikaans
            ))

            languages.add(Language(
                langName = "Arabic",
                signName = "عربي",
                langSymbol = "ar",
                icon = R.drawable.ic_arabic
            ))

            languages.add(Language(
                langName = "Albanian",
                signName = "shqip",
                langSymbol = "sq",
                icon = R.drawable.ic_albanian
            ))



            languages.add(Language(
                langName = "Amharic",
                signName = "አማርኛ",
                langSymbol = "am",
                icon = R.drawable.ic_amharic
            ))



            languages.add(Language(
                langName = "Armenian",
                signName = "Հայերեն",
                langSymbol = "hy",
                icon = R.drawable.ic_armenian
            ))



            languages.add(Language(
                langName = "Azerbaijani",
                signName = "Azərbaycan",
                langSymbol = "az",
                icon = R.drawable.ic_azerbaijani
            ))


            languages.add(Language(
                langName = "Bengali",
                signName = "বাংলা (ভারত)",
                langSymbol = "bn",
                icon = R.drawable.ic_bangla
            ))

            languages.add(Language(
                langName = "Chinese",
                signName = "中文(简体)",
                langSymbol = "zh",
                icon = R.drawable.ic_chinese
            ))

            languages.add(Language(
                langName = "Czech",
                signName = "čeština",
                langSymbol = "cs",
                icon = R.drawable.ic_czech
            ))

            languages.add(Language(
                langName = "Dutch",
                signName = "Nederlands",
                langSymbol = "nl",
                icon = R.drawable.ic_dutch
            ))

            // The plain list uses "tl" for Filipino, while the locale list uses "fil-PH".
            languages.add(Language(
                langName = "Filipino",
                signName = "Filipino",
                langSymbol = "tl",
                icon = R.drawable.ic_filipino
            ))


            languages.add(Language(
                langName = "French",
                signName = "français",
                langSymbol = "fr",
                icon = R.drawable.ic_french
            ))

            languages.add(Language(
                langName = "Georgian",
                signName = "ქართული",
                langSymbol = "ka",
                icon = R.drawable.ic_georgian
            ))

            languages.add(Language(
                langName = "German",
                signName = "Deutsch",
                langSymbol = "de",
                icon = R.drawable.ic_german
            ))

            // "iw" is the older ISO 639 code for Hebrew that java.util.Locale has long used. The
            // locale list uses "he-IL" for the same language.
            languages.add(Language(
                langName = "Hebrew",
                signName = "עִברִית",
                langSymbol = "iw",
                icon = R.drawable.ic_hebrew
            ))


            languages.add(Language(
                langName = "Hindi",
                signName = "हिन्दी",
                langSymbol = "hi",
                icon = R.drawable.ic_hindi
            ))

            languages.add(Language(
                langName = "Hungarian",
                signName = "Magyar",
                langSymbol = "hu",
                icon = R.drawable.ic_hungarian
            ))



            // "in" is the older ISO 639 code for Indonesian. The locale list uses "id-ID" instead.
            languages.add(Language(
                langName = "Indonesian",
                signName = "bahasa Indonesia",
                langSymbol = "in",
                icon = R.drawable.ic_indonesian
            ))

            languages.add(Language(
                langName = "Italian",
                signName = "Italiano",
                langSymbol = "it",
                icon = R.drawable.ic_italian
            ))

            languages.add(Language(
                langName = "Japanese",
                signName = "日本",
                langSymbol = "ja",
                icon = R.drawable.ic_japanese
            ))

            languages.add(Language(
                langName = "Korean",
                signName = "한국인",
                langSymbol = "ko",
                icon = R.drawable.ic_korean
            ))

            languages.add(Language(
                langName = "Latin",
                signName = "Latinus",
                langSymbol = "la",
                icon = R.drawable.ic_latin
            ))


            languages.add(Language(
                langName = "Malay",
                signName = "Melayu",
                langSymbol = "ms",
                icon = R.drawable.ic_malay
            ))

            languages.add(Language(
                langName = "Myanmar (Burmese)",
                signName = "မြန်မာ",
                langSymbol = "my",
                icon = R.drawable.ic_myanmar
            ))

            languages.add(Language(
                langName = "Nepali",
                signName = "नेपाली",
                langSymbol = "ne",
                icon = R.drawable.ic_nepali
            ))







            languages.add(Language(
                langName = "Oromo",
                signName = "Afaan Oromoo",
                langSymbol = "om",
                icon = R.drawable.ic_oromo
            ))


            languages.add(Language(
                langName = "Portuguese",
                signName = "Português",
                langSymbol = "pt",
                icon = R.drawable.ic_portuguese
            ))

            languages.add(Language(
                langName = "Romanian",
                signName = "Română",
                langSymbol = "ro",
                icon = R.drawable.ic_romanian
            ))

            languages.add(Language(
                langName = "Russian",
                signName = "Русский",
                langSymbol = "ru",
                icon = R.drawable.ic_russian
            ))

            languages.add(Language(
                langName = "Spanish",
                signName = "Española",
                langSymbol = "es",
                icon = R.drawable.ic_spanish
            ))

            languages.add(Language(
                langName = "Swedish",
                signName = "svenska",
                langSymbol = "sv",
                icon = R.drawable.ic_swedish
            ))

            languages.add(Language(
                langName = "Swahili",
                signName = "kiswahili",
                langSymbol = "sw",
                icon = R.drawable.ic_swahili
            ))




            languages.add(Language(
                langName = "Tamil",
                signName = "தமிழ்",
                langSymbol = "ta",
                icon = R.drawable.ic_hindi
            ))


            languages.add(Language(
                langName = "Thai",
                signName = "ไทย",
                langSymbol = "th",
                icon = R.drawable.ic_thai
            ))

            languages.add(Language(
                langName = "Turkish",
                signName = "Türk",
                langSymbol = "tr",
                icon = R.drawable.ic_turkish
            ))

            languages.add(Language(
                langName = "Urdu",
                signName = "اردو",
                langSymbol = "ur",
                icon = R.drawable.ic_urdu
            ))


            languages.add(Language(
                langName = "Ukrainian",
                signName = "українська",
                langSymbol = "uk",
                icon = R.drawable.ic_ukrainian
            ))

            languages.add(Language(
                langName = "Uzbek",
                signName = "o'zbek",
                langSymbol = "uz",
                icon = R.drawable.ic_uzbek
            ))


            languages.add(Language(
                langName = "Vietnamese",
                signName = "Tiếng Việt",
                langSymbol = "vi",
                icon = R.drawable.ic_vietnamese
            ))


        }
        return languages
    }


    /**
     * The symbols here are mostly language-region tags such as "fr-FR". A few entries, like "eo",
     * "ha", "hmn", "jw", "ps", "su" and "yi", carry no region.
     */
    fun getLocaleLanguages(): ArrayList<Language> {

        if (localeLanguages.isEmpty()) {
            localeLanguages.add(
                Language(
                    langName = "English (US)",
                    signName = "English (US)",
                    langSymbol = "en-US",
                    icon = R.drawable.ic_english_us
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Arabic",
                    signName = "عربي",
                    langSymbol = "ar-SA",
                    icon = R.drawable.ic_arabic
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Afrikaans",
                    signName = "Afrikaans",
                    langSymbol = "af-ZA",
                    icon = R.drawable.ic_afrikaans
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Albanian",
                    signName = "shqip",
                    langSymbol = "sq-AL",
                    icon = R.drawable.ic_albanian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Amharic",
                    signName = "አማርኛ",
                    langSymbol = "am-ET",
                    icon = R.drawable.ic_amharic
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Armenian",
                    signName = "Հայերեն",
                    langSymbol = "hy-AM",
                    icon = R.drawable.ic_armenian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Azerbaijani",
                    signName = "Azərbaycan",
                    langSymbol = "az-AZ",
                    icon = R.drawable.ic_azerbaijani
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Bengali",
                    signName = "বাংলা (ভারত)",
                    langSymbol = "bn-BD",
                    icon = R.drawable.ic_bangla
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Basque",
                    signName = "Euskara",
                    langSymbol = "eu-ES",
                    icon = R.drawable.ic_basque
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Belarusian",
                    signName = "Беларуская",
                    langSymbol = "be-BY",
                    icon = R.drawable.ic_belarusian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Bosnian",
                    signName = "Bosanski",
                    langSymbol = "bs-BA",
                    icon = R.drawable.ic_bosnian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Catalan",
                    signName = "Català",
                    langSymbol = "ca-ES",
                    icon = R.drawable.ic_catalan
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Croatian",
                    signName = "Hrvatski",
                    langSymbol = "hr-HR",
                    icon = R.drawable.ic_croatian
                )
            )

            // Chinese is tagged with the "cmn-Hans-CN" form, not with the "zh" code used in the
            // plain list.
            localeLanguages.add(
                Language(
                    langName = "Chinese",
                    signName = "中文(简体)",
                    langSymbol = "cmn-Hans-CN",
                    icon = R.drawable.ic_chinese
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Czech",
                    signName = "čeština",
                    langSymbol = "cs-CZ",
                    icon = R.drawable.ic_czech
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Chichewa",
                    signName = "Chichewa",
                    langSymbol = "ny-MW",
                    icon = R.drawable.ic_chichewa
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Dutch",
                    signName = "Nederlands",
                    langSymbol = "nl-NL",
                    icon = R.drawable.ic_dutch
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Danish",
                    signName = "Dansk",
                    langSymbol = "da-DK",
                    icon = R.drawable.ic_danish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "English (UK)",
                    signName = "English (UK)",
                    langSymbol = "en-GB",
                    icon = R.drawable.ic_english_uk
                )
            )

            localeLanguages.add(
                Language(
                    langName = "English (Australia)",
                    signName = "English (Australia)",
                    langSymbol = "en-AU",
                    icon = R.drawable.ic_english_australia
                )
            )

            localeLanguages.add(
                Language(
                    langName = "English (Canada)",
                    signName = "English (Canada)",
                    langSymbol = "en-CA",
                    icon = R.drawable.ic_english_canada
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Esperanto",
                    signName = "Esperanto",
                    langSymbol = "eo",
                    icon = R.drawable.ic_esperanto
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Estonian",
                    signName = "Eesti",
                    langSymbol = "et-EE",
                    icon = R.drawable.ic_estonian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Filipino",
                    signName = "Filipino",
                    langSymbol = "fil-PH",
                    icon = R.drawable.ic_filipino
                )
            )

            localeLanguages.add(
                Language(
                    langName = "French",
                    signName = "français",
                    langSymbol = "fr-FR",
                    icon = R.drawable.ic_french
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Finnish",
                    signName = "Suomi",
                    langSymbol = "fi-FI",
                    icon = R.drawable.ic_finnish
                )
            )
            localeLanguages.add(
                Language(
                    langName = "Georgian",
                    signName = "ქართული",
                    langSymbol = "ka-GE",
                    icon = R.drawable.ic_georgian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "German",
                    signName = "Deutsch",
                    langSymbol = "de-DE",
                    icon = R.drawable.ic_german
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Galician",
                    signName = "Galego",
                    langSymbol = "gl-ES",
                    icon = R.drawable.ic_galician
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Greek",
                    signName = "Ελληνικά",
                    langSymbol = "el-GR",
                    icon = R.drawable.ic_greek
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Hebrew",
                    signName = "עִברִית",
                    langSymbol = "he-IL",
                    icon = R.drawable.ic_hebrew
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Hindi",
                    signName = "हिन्दी",
                    langSymbol = "hi-IN",
                    icon = R.drawable.ic_hindi
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Hungarian",
                    signName = "Magyar",
                    langSymbol = "hu-HU",
                    icon = R.drawable.ic_hungarian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Hausa",
                    signName = "Hausa",
                    langSymbol = "ha",
                    icon = R.drawable.ic_hausa
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Hmong",
                    signName = "Hmoob",
                    langSymbol = "hmn",
                    icon = R.drawable.ic_hmong
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Hmong",
                    signName = "Hmoob",
                    langSymbol = "hmn",
                    icon = R.drawable.ic_hmong
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Indonesian",
                    signName = "bahasa Indonesia",
                    langSymbol = "id-ID",
                    icon = R.drawable.ic_indonesian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Italian",
                    signName = "Italiano",
                    langSymbol = "it-IT",
                    icon = R.drawable.ic_italian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Icelandic",
                    signName = "Íslenska",
                    langSymbol = "is-IS",
                    icon = R.drawable.ic_icelandic
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Irish",
                    signName = "Gaeilge",
                    langSymbol = "ga-IE",
                    icon = R.drawable.ic_irish
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Japanese",
                    signName = "日本",
                    langSymbol = "ja-JP",
                    icon = R.drawable.ic_japanese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Javanese",
                    signName = "Jawa",
                    langSymbol = "jw",
                    icon = R.drawable.ic_javanese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Javanese",
                    signName = "Jawa",
                    langSymbol = "jw",
                    icon = R.drawable.ic_javanese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Kinyarwanda",
                    signName = "Ikinyarwanda",
                    langSymbol = "rw-RW",
                    icon = R.drawable.ic_kinyarwanda
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Kyrgyz",
                    signName = "Кыргызча",
                    langSymbol = "ky-KG",
                    icon = R.drawable.ic_kyrgyz
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Korean",
                    signName = "한국인",
                    langSymbol = "ko-KR",
                    icon = R.drawable.ic_korean
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Kazakh",
                    signName = "Қазақ",
                    langSymbol = "kk-KZ",
                    icon = R.drawable.ic_kazakh
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Khmer",
                    signName = "ភាសាខ្មែរ",
                    langSymbol = "km-KH",
                    icon = R.drawable.ic_khmer
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Kurdish",
                    signName = "Kurdî",
                    langSymbol = "ku-TR",
                    icon = R.drawable.ic_kurdish
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Lao",
                    signName = "ລາວ",
                    langSymbol = "lo-LA",
                    icon = R.drawable.ic_lao
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Latvian",
                    signName = "Latviešu",
                    langSymbol = "lv-LV",
                    icon = R.drawable.ic_latvian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Lithuanian",
                    signName = "Lietuvių",
                    langSymbol = "lt-LT",
                    icon = R.drawable.ic_lithuanian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Latin",
                    signName = "Latinus",
                    langSymbol = "la-VA",
                    icon = R.drawable.ic_latin
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Luxembourgish",
                    signName = "Lëtzebuergesch",
                    langSymbol = "lb-LU",
                    icon = R.drawable.ic_luxembourgish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Mongolian",
                    signName = "Монгол",
                    langSymbol = "mn-MN",
                    icon = R.drawable.ic_mongolian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Malay",
                    signName = "Melayu",
                    langSymbol = "ms-MY",
                    icon = R.drawable.ic_malay
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Myanmar (Burmese)",
                    signName = "မြန်မာ",
                    langSymbol = "my-MM",
                    icon = R.drawable.ic_myanmar
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Macedonian",
                    signName = "Македонски",
                    langSymbol = "mk-MK",
                    icon = R.drawable.ic_macedonian
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Maltese",
                    signName = "Malti",
                    langSymbol = "mt-MT",
                    icon = R.drawable.ic_maltese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Nepali",
                    signName = "नेपाली",
                    langSymbol = "ne-NP",
                    icon = R.drawable.ic_nepali
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Norwegian",
                    signName = "Norsk",
                    langSymbol = "no-NO",
                    icon = R.drawable.ic_norwegian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Portuguese",
                    signName = "Português",
                    langSymbol = "pt-PT",
                    icon = R.drawable.ic_portuguese
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Pashto",
                    signName = "پښتو",
                    langSymbol = "ps",
                    icon = R.drawable.ic_pashto
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Persian",
                    signName = "فارسی",
                    langSymbol = "fa-IR",
                    icon = R.drawable.ic_persian_iran
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Polish",
                    signName = "Polski",
                    langSymbol = "pl-PL",
                    icon = R.drawable.ic_polish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Quechua",
                    signName = "Runa Simi",
                    langSymbol = "qu-PE",
                    icon = R.drawable.ic_quechua
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Romanian",
                    signName = "Română",
                    langSymbol = "ro-RO",
                    icon = R.drawable.ic_romanian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Russian",
                    signName = "Русский",
                    langSymbol = "ru-RU",
                    icon = R.drawable.ic_russian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Serbian",
                    signName = "Српски",
                    langSymbol = "sr-RS",
                    icon = R.drawable.ic_serbian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Sinhala",
                    signName = "සිංහල",
                    langSymbol = "si-LK",
                    icon = R.drawable.ic_sinhala
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Slovak",
                    signName = "Slovenčina",
                    langSymbol = "sk-SK",
                    icon = R.drawable.ic_slovak
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Slovenian",
                    signName = "Slovenščina",
                    langSymbol = "sl-SI",
                    icon = R.drawable.ic_slovenian
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Somali",
                    signName = "Soomaali",
                    langSymbol = "so-SO",
                    icon = R.drawable.ic_somali
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Sundanese",
                    signName = "Sunda",
                    langSymbol = "su",
                    icon = R.drawable.ic_sundanese
                )
            )






            localeLanguages.add(
                Language(
                    langName = "Swahili",
                    signName = "Kiswahili",
                    langSymbol = "sw-KE",
                    icon = R.drawable.ic_swahili
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Spanish",
                    signName = "Española",
                    langSymbol = "es-ES",
                    icon = R.drawable.ic_spanish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Swedish",
                    signName = "svenska",
                    langSymbol = "sv-SE",
                    icon = R.drawable.ic_swedish
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Sanskrit",
                    signName = "संस्कृतम्",
                    langSymbol = "sa-IN",
                    icon = R.drawable.ic_sanskrit
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Samoan",
                    signName = "Gagana Samoa",
                    langSymbol = "sm-AS",
                    icon = R.drawable.ic_samoan
                )
            )










            localeLanguages.add(
                Language(
                    langName = "Tamil",
                    signName = "தமிழ்",
                    langSymbol = "ta-IN",
                    icon = R.drawable.ic_hindi
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Thai",
                    signName = "ไทย",
                    langSymbol = "th-TH",
                    icon = R.drawable.ic_thai
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Turkish",
                    signName = "Türk",
                    langSymbol = "tr-TR",
                    icon = R.drawable.ic_turkish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Tajik",
                    signName = "Тоҷикӣ",
                    langSymbol = "tg-TJ",
                    icon = R.drawable.ic_tajik
                )
            )



            localeLanguages.add(
                Language(
                    langName = "Tigrinya",
                    signName = "ትግርኛ",
                    langSymbol = "ti-ER",
                    icon = R.drawable.ic_tigrinya
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Telugu",
                    signName = "తెలుగు",
                    langSymbol = "te-IN",
                    icon = R.drawable.ic_telugu
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Turkmen",
                    signName = "Türkmen",
                    langSymbol = "tk-TM",
                    icon = R.drawable.ic_turkmen
                )
            )




            localeLanguages.add(
                Language(
                    langName = "Uyghur",
                    signName = "ئۇيغۇرچە",
                    langSymbol = "ug-CN",
                    icon = R.drawable.ic_uyghur
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Urdu",
                    signName = "اردو",
                    langSymbol = "ur-PK",
                    icon = R.drawable.ic_urdu
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Ukrainian",
                    signName = "українська",
                    langSymbol = "uk-UA",
                    icon = R.drawable.ic_ukrainian
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Uzbek",
                    signName = "o'zbek",
                    langSymbol = "uz-UZ",
                    icon = R.drawable.ic_uzbek
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Vietnamese",
                    signName = "Tiếng Việt",
                    langSymbol = "vi-VN",
                    icon = R.drawable.ic_vietnamese
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Welsh",
                    signName = "cymraeg",
                    langSymbol = "cy-GB",
                    icon = R.drawable.ic_welsh
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Xhosa",
                    signName = "isiXhosa",
                    langSymbol = "xh-ZA",
                    icon = R.drawable.ic_xhosa
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Yoruba",
                    signName = "Yorùbá",
                    langSymbol = "yo-NG",
                    icon = R.drawable.ic_yoruba
                )
            )


            localeLanguages.add(
                Language(
                    langName = "Yiddish",
                    signName = "\u05d9\u05d9\u05b4\u05d3\u05d9\u05e9",
                    langSymbol = "yi",
                    icon = R.drawable.ic_yiddish
                )
            )

            localeLanguages.add(
                Language(
                    langName = "Zulu",
                    signName = "isiZulu",
                    langSymbol = "zu-ZA",
                    icon = R.drawable.ic_zulu
                )
            )

        }
        return localeLanguages
    }



    fun getFileExtension(fileType:String):String{
        var ext=""
        // The checks accept either a file name ending or an exact MIME type. For example,
        // "notes.txt" and "text/plain" both give ".txt", and "image/png" gives "". endsWith is
        // case-sensitive, so "REPORT.PDF" also gives "".
        ext=  if (fileType.endsWith("pdf") || fileType == "application/pdf") ".pdf"
        else if (fileType.endsWith("txt") || fileType == "text/plain") ".txt"
        else if (fileType.endsWith("docx") || fileType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document") ".docx"
        else if (fileType.endsWith("doc") || fileType == "application/msword") ".doc"
        else ""

        return ext
    }


    fun getLanguageCode(langName: String): String {
        // Only the locale list is searched, never the plain list. The first entry whose langName
        // matches, ignoring case, wins. For example, "arabic" gives "ar-SA". "English" gives "en",
        // because the locale list only holds the regional English names.
        val language = getLocaleLanguages().firstOrNull {
            it.langName.equals(langName, ignoreCase = true)
        }

        return if (language != null) {
            // An entry with the symbol "auto" maps to "en" as well, so the caller always gets a
            // concrete code and never "auto".
            if (!language.langSymbol.equals("auto", ignoreCase = true)){
                language.langSymbol
            }
            else{ "en" }

        }
         else {
             "en" } // Default to English
    }




     fun Context.openLoadFragment(whichFragment:String){
        // The same LoadFragmentsActivity hosts every screen, and the "load_fragment" extra selects
        // which fragment it shows.
        val intLanguageActivity = Intent(this, LoadFragmentsActivity::class.java)
        intLanguageActivity.putExtra("load_fragment", whichFragment)
        startActivity(intLanguageActivity)
     }

    /**
     * The sourceLang and targetLang parameters shadow the object's properties of the same name, so
     * the arguments are sent, not the stored defaults. The receiving screen must read the same
     * four extra keys. It must also decode the two languages with kotlinx Json, which requires
     * Language to be serializable.
     */
    fun Context.openTranslation(event: HomeEvent,
                                sourceLang: Language,
                                targetLang: Language){
        // No FLAG_ACTIVITY_NEW_TASK is added, so the receiver Context is expected to be an
        // Activity.
        val intLanguageActivity = Intent(this, LoadFragmentsActivity::class.java)
        intLanguageActivity.putExtra("load_fragment", "translation_fragment")
        // The event is passed by its toString() text, not as serialized JSON, so the reader has to
        // match that text form.
        intLanguageActivity.putExtra("HomeEvent", event.toString())
        intLanguageActivity.putExtra("SourceLang", Json.encodeToString(sourceLang))
        intLanguageActivity.putExtra("TargetLang", Json.encodeToString(targetLang))
        startActivity(intLanguageActivity)
    }


    fun logMessage(tag: String, message: String) {
    }

    fun logEventWithBundle(bundle: Bundle, message: String) {
        Analytics.track(message, bundle)
    }

    fun logEvent(name: String) {
        // An event without parameters is sent with an empty Bundle, never null.
        logEventWithBundle(Bundle(), name)
    }


    /**
     * This replaces any click listener already set on the view, because setOnClickListener keeps
     * only one.
     */
    fun View.setOnClickAction(action: () -> Unit) {
        setOnClickListener {
            action.invoke()
        }
    }


    /**
     * This is declared as an extension on CommonUtils, so inside this object it can be called
     * directly. Code outside needs CommonUtils in scope as the receiver.
     */
    fun CommonUtils.showToast(mContext: Context, message: String) {
        // Any exception thrown while building or showing the toast is discarded, so a failed toast
        // never reaches the caller.
        try {
            // The ToastHelper path is taken only on API level 25. Every other level uses the
            // platform Toast.
            if (Build.VERSION.SDK_INT == 25) {
                ToastHelper.makeToast(Toast.LENGTH_SHORT, message, mContext).show()
            } else {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
    }

     fun formatDate(timeInMillis: Long): String {
        val date = Date(timeInMillis)
        // The result looks like "dd month yyyy, hh:mm" followed by am/pm, in 12-hour form from 01
        // to 12. Month names follow the device locale and time zone. Kotlin's lowercase() uses the
        // root locale, so "PM" becomes "pm" whatever the device locale is.
        val format = SimpleDateFormat("dd MMMM yyyy, hh:mma", Locale.getDefault())
        return format.format(date).lowercase()
    }

    fun Context.openPremium(isIABConnected:Boolean) {
        // Without a billing connection, the premium screen is never opened and only a toast is
        // shown.
        if(isIABConnected){
            val intent= Intent(this, PremiumActivity::class.java)
            startActivity(intent)
        }else{

            showToast(this, getString(R.string.msg_in_app_connection_failed))
        }

    }

     fun shareText(mContext: FragmentActivity, text: String){
        // Empty text shows a fixed English toast instead of opening the share sheet.
        if(text.isNotEmpty()){
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "text/plain"
                // The null title leaves the chooser heading to the platform default.
                mContext.startActivity(Intent.createChooser(intent, null))
        }else{
            showToast(mContext, "Error can't share")
        }
    }

}
