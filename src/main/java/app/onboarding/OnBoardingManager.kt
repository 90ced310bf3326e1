package app.onboarding

import androidx.appcompat.app.AppCompatActivity

/** The onboarding flow's holder of its host activity ([OnBoardingActions] kind 0 builds it). */
class OnBoardingManager(val activity: AppCompatActivity)
