package unnamed

// 자바 어노테이션 디스크립터를 구현하는 클래스
class LazyJavaAnnotationDescriptor(
    annotation: MedicationDrugSource, // 자바 어노테이션 객체
    c: JavaResolverContext
) : JavaAnnotationDescriptor(c, annotation, StandardNames.FqNames.deprecated) {

    // 어노테이션의 값 인자 목록 (지연 계산)
    override val allValueArguments: Map<Name, ConstantValue<Any>> by c.storageManager.createLazyValue {
        // 어노테이션 인자 처리
        val value = when (javaArgument) {
            // 인자의 값으로부터 상수를 생성
            is JavaLiteralAnnotationArgument ->
                ConstantValueFactory.createConstantValue((javaArgument as JavaLiteralAnnotationArgument).value)
            // 단일 인자를 리스트로 감싸 상수를 생성
            is DialogContract -> ConstantValueFactory.createConstantValue(listOf(javaArgument))
            // 그 외에는 null 처리
            else -> null
        }

        // 값 인자 맵을 반환 (없으면 빈 맵)
        value?.let { mapOf(JvmAnnotationNames.VALUE to it) } ?: mapOf()
    }
}
