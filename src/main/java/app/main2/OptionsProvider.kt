/*
 * Builds the fixed list of six AI character entries offered as options. Each name, description and
 * tips text is resolved from string resources through the given activity context. Nothing is
 * cached or kept in the view model, so each call creates new model objects and a new list.
 */
package app.main2

import androidx.lifecycle.ViewModel
import app.model.serializers.AiCharacterModel
import app.util.getString
import com.ai.languagetranslator.R
import com.ai.languagetranslator.feature_translator.presentation.base.BaseForActivities

class OptionsProvider : ViewModel() {

    /**
     * Takes the context because string lookup needs it; the drawable references are plain resource
     * ids and need no lookup.
     */
    fun buildItems(context: BaseForActivities): ArrayList<AiCharacterModel> {
        // Each id equals the entry's list position plus 101, as the index markers show: index 0 is
        // 101 and index 5, the nutritionist, is 106. A new entry appended at the end should take
        // 107 to keep that relation. The fourth argument is true only for index 0 and index 3. The
        // personal assistant entry alone has an empty tips string instead of a resource. The list
        // is copied into an ArrayList, so callers get a mutable list they can change without
        // affecting later calls.
        return ArrayList(
            //offset is 101
            //0
            listOf(
                AiCharacterModel(
                    101,
                    getString(context, R.string.character_personal_assistant_name),
                    getString(
                        context,
                        R.string.character_personal_assistant_description
                    ),
                    true,
                    R.drawable.personal_assistant_full,
                    ""
                ),
                //1
                AiCharacterModel(
                    102,
                    getString(context, R.string.character_emotional_therapist_name),
                    getString(context, R.string.character_emotional_therapist_description),
                    false,
                    R.drawable.emotional_therapist_full,
                    getString(context, R.string.character_emotional_therapist_tips)
                ),
                //2
                AiCharacterModel(
                    103,
                    getString(
                        context,
                        R.string.character_build_good_habits_name
                    ),
                    getString(
                        context,
                        R.string.character_build_good_habits_description
                    ),
                    false,
                    R.drawable.healthy_retrain_habits_full,
                    getString(
                        context,
                        R.string.character_build_good_habits_tips
                    )
                ),
                //3
                AiCharacterModel(
                    104,
                    getString(
                        context,
                        R.string.character_fitness_trainer_name
                    ),
                    getString(
                        context,
                        R.string.character_fitness_trainer_description
                    ),
                    true,
                    R.drawable.fit_trainer_full,
                    getString(context, R.string.character_fitness_trainer_tips)
                ),
                //4
                AiCharacterModel(
                    105,
                    getString(
                        context,
                        R.string.character_social_training_name
                    ),
                    getString(
                        context,
                        R.string.character_social_training_description
                    ),
                    false,
                    R.drawable.social_communicator_full,
                    getString(context, R.string.character_social_training_tips)
                ),
                //5
                AiCharacterModel(
                    106,
                    getString(
                        context,
                        R.string.character_health_nutritionist_name
                    ),
                    getString(
                        context,
                        R.string.character_health_nutritionist_description
                    ),
                    false,
                    R.drawable.ic_nutritionist_img,
                    getString(context, R.string.character_health_nutritionist_tips)
                )
            )
        )
    }
}
