package app.group.detail.model;

import app.domain.db.group.GroupDataMapper;
import app.group.repository.GroupRepository;
import velrato.android.common.structure.domain.api.group.requester.GroupRequester;
import common.domain.api.message.requester.MessageRequester;
import app.group.storage.Group;
import app.message.model.ChatMessage;
import h2.Single;
import k1.Metadata;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000P\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u0000 (2\u00020\u0001:\u0002()B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u001b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u001d0\u001c2\u0006\u0010\u001e\u001a\u00020\u001fJ$\u0010 \u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\"0!0\u001c2\b\u0010#\u001a\u0004\u0018\u00010\u001d2\u0006\u0010$\u001a\u00020\u001fJ\u0018\u0010%\u001a\f\u0012\b\u0012\u00060&R\u00020\u00000\u001c2\u0006\u0010\u001e\u001a\u00020\u001fJ\u001c\u0010'\u001a\f\u0012\b\u0012\u00060&R\u00020\u00000\u001c2\b\u0010#\u001a\u0004\u0018\u00010\u001dH\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a\u00a8\u0006*"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/group/detail/model/GroupDetailRetrieveInteractor;", "", "()V", "groupDataMapper", "Ldigifit/android/virtuagym/structure/domain/db/group/GroupDataMapper;", "getGroupDataMapper", "()Ldigifit/android/virtuagym/structure/domain/db/group/GroupDataMapper;", "setGroupDataMapper", "(Ldigifit/android/virtuagym/structure/domain/db/group/GroupDataMapper;)V", "groupRepository", "Ldigifit/android/virtuagym/structure/domain/db/group/GroupRepository;", "getGroupRepository", "()Ldigifit/android/virtuagym/structure/domain/db/group/GroupRepository;", "setGroupRepository", "(Ldigifit/android/virtuagym/structure/domain/db/group/GroupRepository;)V", "groupRequester", "Ldigifit/android/common/structure/domain/api/group/requester/GroupRequester;", "getGroupRequester", "()Ldigifit/android/common/structure/domain/api/group/requester/GroupRequester;", "setGroupRequester", "(Ldigifit/android/common/structure/domain/api/group/requester/GroupRequester;)V", "messageRequester", "Ldigifit/android/common/structure/domain/api/message/requester/MessageRequester;", "getMessageRequester", "()Ldigifit/android/common/structure/domain/api/message/requester/MessageRequester;", "setMessageRequester", "(Ldigifit/android/common/structure/domain/api/message/requester/MessageRequester;)V", "retrieveLocalGroup", "Lrx/Single;", "Ldigifit/android/common/structure/domain/model/group/Group;", "groupRemoteId", "", "retrieveNextPageOfMessages", "", "Ldigifit/android/common/structure/domain/model/message/Message;", "group", "page", "retrieveRemote", "Ldigifit/android/virtuagym/structure/presentation/screen/group/detail/model/GroupDetailRetrieveInteractor$Result;", "updateAndRetrieveMessages", "Companion", "Result", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class GroupDetailRetriever {

	public GroupRepository groupRepository;
	public GroupRequester groupRequester;
	public MessageRequester messageRequester;
	public GroupDataMapper groupDataMapper;
	
	public GroupDetailRetriever() {
	}
	
	/** Loads the group from the API, then stores it and loads its first page of messages. */
	public final Single<Result> retrieve(int groupRemoteId) {
		return groupRequester.getGroupDetail(groupRemoteId).a(new DetailResultMapper<Group, Result>(this));
	}

	public final Single<List<ChatMessage>> retrieveMessagePage(final Group group, final int page) {
		if (group != null && (group.isValid() || group.isPublic)) {
			int groupRemoteId = group.id;
			MessageRequester messageRequester = this.messageRequester;
			if (messageRequester == null) {
				Intrinsics.throwUninitializedPropertyAccessException("messageRequester");
				throw null;
			}
			// 10 messages per page; a failed request yields an empty list
			Single messages = messageRequester.getFrom(groupRemoteId, page, 10);
			EmptyList emptyList = EmptyList.INSTANCE;
			Single result = messages.a(new h2.s.e.l(emptyList));
			Intrinsics.checkNotNull(result, "messageRequester.getFrom\u2026xt(Single.just(listOf()))");
			return result;
		}
		ArrayList resultList = new ArrayList<>();
		h2.s.e.l just = new h2.s.e.l<>(resultList);
		Intrinsics.checkNotNull(just, "Single.just(ArrayList<Message>() as List<Message>)");
		return just;
	}
	
	public final Single<Result> retrieveDetail(final Group group) {
		if (group != null) {
			GroupDataMapper groupDataMapper = this.groupDataMapper;
			if (groupDataMapper == null) {
				Intrinsics.throwUninitializedPropertyAccessException("groupDataMapper");
				throw null;
			}
			Single detail = Single.a(groupDataMapper.save(group), retrieveMessagePage(group, 1), new rx.functions.Func2() {
				@Override
				public Object call(Object saveResult, Object messageList) {
					List messages = (List) messageList;
					Intrinsics.checkNotNull(messages, "messages");
					return new Result(group, messages);
				}
			});
			Intrinsics.checkNotNull(detail, "Single.zip(\n            \u2026 messages)}\n            )");
			return detail;
		}
		Result result = new Result(null, new ArrayList<>());
		h2.s.e.l just = new h2.s.e.l<>(result);
		Intrinsics.checkNotNull(just, "Single.just(Result(null, ArrayList()))");
		return just;
	}
	
	public final class Result {
		
		public final Group group;
		
		public final List<ChatMessage> messages;
		
		public Result(final Group group, List<ChatMessage> messages) {
			if (messages == null) {
				Intrinsics.checkNotNullParameter(null, "messages");
				throw null;
			}
			this.group = group;
			this.messages = messages;
		}
	}
}
