package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

/**
 * 加载导航图，设置起始目标后应用到宿主 NavHost
 * @param navHostFragmentId 宿主容器 ID
 * @param navGraphResId 导航图资源
 * @param isMother 为 true 时以 homeDestination 为起始目标，否则以 otherDestination
 * @param homeDestination isMother 为 true 时的起始目标 ID
 * @param otherDestination isMother 为 false 时的起始目标 ID
 */
fun navigateToDestination(
    intent: Intent,
    supportFragmentManager: FragmentManager,
    navHostFragmentId: Int,
    navGraphResId: Int,
    isMother: Boolean,
    homeDestination: Int,
    otherDestination: Int,
) {
    // 获取当前宿主 NavHost
    val navHost = supportFragmentManager
        .findFragmentById(navHostFragmentId) as NavHostFragment

    // 加载导航图
    val graph = navHost.navController.navInflater.inflate(navGraphResId)

    // 设置起始目标
    graph.setStartDestination(if (isMother) homeDestination else otherDestination)

    // 设置导航图
    navHost.navController.setGraph(graph, intent.extras)
}
