package velrato.android.virtuagym.structure.domain.model.challenge

import app.paging.json.JsonModel

/**
 * One challenge as the challenge API answers it: goal and unit, reward, ranking, the user's
 * progress in percent and the end time in seconds.
 */
data class ChallengeJsonModel(
    val id: Int,
    val name: String,
    val goal: Double,
    val descr: String,
    val summary: String,
    val unit: String,
    val rewardImage: String,
    val rewardName: String,
    val thumb: String,
    val rewardValue: Int,
    val type: String,
    val participantCount: Int,
    val rank: Int,
    val rewardRatio: Double,
    val progress: Int,
    val isJoined: Boolean,
    val endTimestamp: Int,
    val points: Int,
    val clubId: Int
) : JsonModel
