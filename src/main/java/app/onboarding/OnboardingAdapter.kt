package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.serializers.OnBoardingModal

/** The onboarding pages: one OnBoardingFragment per entry of [onboardingList], told its index as "pos". */
class OnboardingAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var onboardingList: List<OnBoardingModal> = emptyList()

    override fun getItemCount(): Int = onboardingList.size

    override fun createFragment(position: Int): Fragment =
        OnBoardingFragment().apply {
            arguments = android.os.Bundle().apply { putInt("pos", position) }
        }
}
